/*
 * Shows a long-duration snackbar over the activity's content view, tinted with a theme colour. The
 * three public functions only pick the success, warning or error colour and pass it to
 * showSnackbar. showSnackbar draws the text in the theme's background colour.
 */
package co.belvirex.commonui.extensions.activity

import android.app.Activity
import android.view.View
import androidx.annotation.ColorInt
import co.belvirex.commonui.extensions.themes.ThemeV2Colors
import co.belvirex.commonui.pokos.BelvirexError
import com.google.android.material.snackbar.Snackbar

fun Activity.showSuccessSnackbar(message: String, themeV2Colors: ThemeV2Colors) =
    showSnackbar(message, themeV2Colors.successColor(this), themeV2Colors)

fun Activity.showWarningSnackbar(message: String, themeV2Colors: ThemeV2Colors) =
    showSnackbar(message, themeV2Colors.warningColor(this), themeV2Colors)

fun Activity.showErrorSnackbar(error: BelvirexError, themeV2Colors: ThemeV2Colors) =
    showSnackbar(error.message, themeV2Colors.errorColor(this), themeV2Colors)

private fun Activity.showSnackbar(message: String, @ColorInt color: Int, themeV2Colors: ThemeV2Colors) {
    // The text takes the screen's background colour, drawn against the state-coloured tint.
    Snackbar.make(findViewById<View>(android.R.id.content), message, Snackbar.LENGTH_LONG)
        .setBackgroundTint(color)
        .setTextColor(themeV2Colors.backgroundColor(this))
        .show()
}
