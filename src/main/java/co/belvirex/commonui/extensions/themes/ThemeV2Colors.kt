package co.belvirex.commonui.extensions.themes

import android.content.Context
import android.graphics.Color

/** The app's colours, read from the theme of the given context. */
class ThemeV2Colors {

    fun primaryColor(context: Context): Int = context.themeColor(android.R.attr.colorPrimary)

    fun primaryTextColor(context: Context): Int = context.themeColor(android.R.attr.textColorPrimary)

    fun secondaryTextColor(context: Context): Int = context.themeColor(android.R.attr.textColorSecondary)

    fun iconsSecondaryColor(context: Context): Int = context.themeColor(android.R.attr.textColorSecondary)

    private fun Context.themeColor(attr: Int): Int {
        val values = obtainStyledAttributes(intArrayOf(attr))
        try {
            return values.getColor(0, Color.BLACK)
        } finally {
            values.recycle()
        }
    }
}
