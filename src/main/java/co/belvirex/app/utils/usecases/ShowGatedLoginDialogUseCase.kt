/*
 * Builds and shows an alert dialog titled with the shop name, showing the caller's message or a
 * default one. The sign in button launches the login screen intent through the caller's launcher,
 * in sign-in mode and with the given source, while cancel only closes the dialog. The dismiss
 * callback runs on every close, including the close that follows a tap on sign in.
 */
package co.belvirex.app.utils.usecases

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import co.belvirex.app.R
import co.belvirex.app.utils.navigation.UserAuthenticationNavigator
import co.belvirex.app.utils.repositories.resources.ResourceRepositoryInterface
import co.belvirex.app.utils.repositories.user.GatedLoginRepositoryInterface
import co.belvirex.commonservicesapi.datasources.ShopifyStoreRepositoryInterface
import co.belvirex.commonui.extensions.themes.ThemeV2Colors
import com.belvirex.tracker.events.AccountCreateSource
import javax.inject.Inject

/**
 * Shows the dialog that asks the customer to sign in to the shop before going on; signing in starts
 * the login screen through [ActivityResultLauncher] given. The caller asks only while the gated login is not done.
 */
class ShowGatedLoginDialogUseCase @Inject constructor(
    private val resourceRepository: ResourceRepositoryInterface,
    private val shopifyStoreRepository: ShopifyStoreRepositoryInterface,
    private val themeV2Colors: ThemeV2Colors
) {
    operator fun invoke(
        activity: Activity,
        source: AccountCreateSource,
        message: String?,
        gatedLoginRepository: GatedLoginRepositoryInterface,
        onDismiss: (() -> Unit)?,
        loginLauncher: ActivityResultLauncher<Intent>
    ) {
        // The default message is used only when message is null, so an empty string is shown as it
        // is.
        val dialog = AlertDialog.Builder(activity)
            .setTitle(resourceRepository.getString(R.string.gated_login_title, shopifyStoreRepository.shopName))
            .setMessage(message ?: resourceRepository.getString(R.string.gated_login_message))
            .setPositiveButton(R.string.gated_login_sign_in) { _, _ ->
                loginLauncher.launch(UserAuthenticationNavigator.getIntent(activity.packageName, source))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .setOnDismissListener { onDismiss?.invoke() }
            .show()
        // The button exists only after show(), so its color is set afterwards; getButton called
        // before show() returns null.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(themeV2Colors.primaryColor(activity))
    }
}
