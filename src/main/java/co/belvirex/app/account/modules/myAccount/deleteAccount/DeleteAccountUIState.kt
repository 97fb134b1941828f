package co.belvirex.app.account.modules.myAccount.deleteAccount

import androidx.annotation.StringRes

/** States of the delete-account screen; the buttons are disabled only while the deletion runs. */
sealed class DeleteAccountUIState(val buttonsEnabled: Boolean) {
    data object Idle : DeleteAccountUIState(buttonsEnabled = true)
    data object Loading : DeleteAccountUIState(buttonsEnabled = false)
    /**
     * Error carries a string resource id; Success carries the text the repository returned.
     */
    data class Error(@StringRes val message: Int) : DeleteAccountUIState(buttonsEnabled = true)
    data class Success(val message: String) : DeleteAccountUIState(buttonsEnabled = true)
}
