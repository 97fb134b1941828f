package co.belvirex.commonui.extensions.activity

import android.app.Activity
import android.view.View
import co.belvirex.commonui.extensions.themes.ThemeV2Colors
import co.belvirex.commonui.pokos.BelvirexError
import com.google.android.material.snackbar.Snackbar

fun Activity.showSuccessSnackbar(message: String, themeV2Colors: ThemeV2Colors) {
    Snackbar.make(findViewById<View>(android.R.id.content), message, Snackbar.LENGTH_LONG)
        .setBackgroundTint(themeV2Colors.successColor(this))
        .setTextColor(themeV2Colors.backgroundColor(this))
        .show()
}

fun Activity.showWarningSnackbar(message: String, themeV2Colors: ThemeV2Colors) {
    Snackbar.make(findViewById<View>(android.R.id.content), message, Snackbar.LENGTH_LONG)
        .setBackgroundTint(themeV2Colors.warningColor(this))
        .setTextColor(themeV2Colors.backgroundColor(this))
        .show()
}

fun Activity.showErrorSnackbar(error: BelvirexError, themeV2Colors: ThemeV2Colors) {
    Snackbar.make(findViewById<View>(android.R.id.content), error.message, Snackbar.LENGTH_LONG)
        .setBackgroundTint(themeV2Colors.errorColor(this))
        .setTextColor(themeV2Colors.backgroundColor(this))
        .show()
}
