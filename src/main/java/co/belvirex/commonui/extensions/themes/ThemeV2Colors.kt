package co.belvirex.commonui.extensions.themes

import android.content.res.ColorStateList
import android.widget.ProgressBar
import androidx.annotation.ColorInt

/**
 * The app theme's colours.
 */
data class ThemeV2Colors(
    @ColorInt val primary: Int,
    @ColorInt val onStatus: Int,
    @ColorInt val success: Int,
    @ColorInt val warning: Int,
    @ColorInt val error: Int
)

fun ProgressBar.applyIndeterminateTheme(themeV2Colors: ThemeV2Colors) {
    isIndeterminate = true
    indeterminateTintList = ColorStateList.valueOf(themeV2Colors.primary)
}
