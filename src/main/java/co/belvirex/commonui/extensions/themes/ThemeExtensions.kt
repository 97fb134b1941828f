package co.belvirex.commonui.extensions.themes

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.Button
import android.widget.ProgressBar

/** Primary button look: the theme's primary colour behind white text. */
fun Button.applyPrimaryTheme(themeV2Colors: ThemeV2Colors) {
    backgroundTintList = ColorStateList.valueOf(themeV2Colors.primaryColor(context))
    // White whatever the theme, so the primary colour must contrast with it.
    setTextColor(Color.WHITE)
}

/** Spins in the theme's primary colour. */
fun ProgressBar.applyIndeterminateTheme(themeV2Colors: ThemeV2Colors) {
    indeterminateTintList = ColorStateList.valueOf(themeV2Colors.primaryColor(context))
}
