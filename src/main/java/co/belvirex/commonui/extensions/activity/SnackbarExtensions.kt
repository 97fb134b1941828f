package co.belvirex.commonui.extensions.activity

import android.app.Activity
import android.view.View
import co.belvirex.commonui.extensions.themes.ThemeV2Colors
import com.google.android.material.snackbar.Snackbar

fun Activity.showSuccessSnackbar(message: String, themeV2Colors: ThemeV2Colors) {
    Snackbar.make(findViewById<View>(android.R.id.content), message, Snackbar.LENGTH_LONG)
        .setBackgroundTint(themeV2Colors.successColor(this))
        .setTextColor(themeV2Colors.backgroundColor(this))
        .show()
}
