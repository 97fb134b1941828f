package co.belvirex.commonui.extensions.themes

import android.content.Context
import android.content.res.ColorStateList
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import co.belvirex.commonui.R
import javax.inject.Inject

/** The app's theme colours (theme settings v2). */
class ThemeV2Colors @Inject constructor() {

    @ColorInt
    fun primaryColor(context: Context): Int = ContextCompat.getColor(context, R.color.theme_primary)

    @ColorInt
    fun warningColor(context: Context): Int = ContextCompat.getColor(context, R.color.theme_warning)

    @ColorInt
    fun primaryTextColor(context: Context): Int = ContextCompat.getColor(context, R.color.theme_primary_text)

    @ColorInt
    fun secondaryTextColor(context: Context): Int = ContextCompat.getColor(context, R.color.theme_secondary_text)

    @ColorInt
    fun backgroundColor(context: Context): Int = ContextCompat.getColor(context, R.color.theme_background)

    @ColorInt
    fun successColor(context: Context): Int = ContextCompat.getColor(context, R.color.theme_success)

    @ColorInt
    fun errorColor(context: Context): Int = ContextCompat.getColor(context, R.color.theme_error)
}

fun ProgressBar.applyIndeterminateTheme(themeV2Colors: ThemeV2Colors) {
    isIndeterminate = true
    indeterminateTintList = ColorStateList.valueOf(themeV2Colors.primaryColor(context))
}
