package co.belvirex.commonui.extensions.activity

import android.app.Activity
import androidx.annotation.ColorInt
import co.belvirex.commonui.extensions.themes.ThemeV2Colors
import co.belvirex.commonui.pokos.BelvirexError
import com.google.android.material.snackbar.Snackbar

fun Activity.showSuccessSnackbar(message: String, themeV2Colors: ThemeV2Colors) =
    showSnackbar(message, themeV2Colors.success, themeV2Colors.onStatus)

fun Activity.showWarningSnackbar(message: String, themeV2Colors: ThemeV2Colors) =
    showSnackbar(message, themeV2Colors.warning, themeV2Colors.onStatus)

fun Activity.showErrorSnackbar(error: BelvirexError, themeV2Colors: ThemeV2Colors) =
    showSnackbar(error.message, themeV2Colors.error, themeV2Colors.onStatus)

private fun Activity.showSnackbar(message: String, @ColorInt background: Int, @ColorInt text: Int) {
    Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
        .setBackgroundTint(background)
        .setTextColor(text)
        .show()
}
