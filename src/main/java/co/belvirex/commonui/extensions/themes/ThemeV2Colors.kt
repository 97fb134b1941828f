/*
 * Turns each theme colour resource into an ARGB int through ContextCompat.getColor. Nothing is
 * cached: each call reads the colour again from the given context's resources, so resource
 * qualifiers of that context apply. The class has no dependencies and can be obtained by
 * constructor injection.
 */
package co.belvirex.commonui.extensions.themes

import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import co.belvirex.commonui.R
import javax.inject.Inject

/** The app's theme colours (theme settings v2). */
class ThemeV2Colors @Inject constructor() {

    @ColorInt
    fun warningColor(context: Context): Int = ContextCompat.getColor(context, R.color.theme_warning)

    @ColorInt
    fun primaryTextColor(context: Context): Int = ContextCompat.getColor(context, R.color.theme_primary_text)

    @ColorInt
    fun secondaryTextColor(context: Context): Int = ContextCompat.getColor(context, R.color.theme_secondary_text)

    @ColorInt
    fun primaryColor(context: Context): Int = ContextCompat.getColor(context, R.color.theme_primary)

    @ColorInt
    fun iconsSecondaryColor(context: Context): Int = ContextCompat.getColor(context, R.color.theme_icons_secondary)

    /**
     * The snackbar extensions also use this colour for the snackbar text.
     */
    @ColorInt
    fun backgroundColor(context: Context): Int = ContextCompat.getColor(context, R.color.theme_background)

    @ColorInt
    fun successColor(context: Context): Int = ContextCompat.getColor(context, R.color.theme_success)

    @ColorInt
    fun errorColor(context: Context): Int = ContextCompat.getColor(context, R.color.theme_error)
}
