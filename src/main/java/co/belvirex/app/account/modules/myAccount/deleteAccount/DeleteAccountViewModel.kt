/*
 * Holds the delete-account screen's state as a flow that starts at Idle. A click sets Loading,
 * then a coroutine deletes the account and logs out, ending in Success with the repository's
 * message or in Error with a string resource. The repositories default to the app-wide ones and
 * can be replaced through the constructor.
 */
package co.belvirex.app.account.modules.myAccount.deleteAccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.belvirex.app.R
import co.belvirex.app.utils.repositories.appconfig.AppConfigRepository
import co.belvirex.app.utils.repositories.user.UserRepository
import co.belvirex.commondomain.interfaces.AppConfigRepositoryInterface
import co.belvirex.commondomain.interfaces.UserRepositoryInterface
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DeleteAccountViewModel(
    private val userRepository: UserRepositoryInterface = UserRepository,
    appConfigRepository: AppConfigRepositoryInterface = AppConfigRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow<DeleteAccountUIState>(DeleteAccountUIState.Idle)
    val uiState: StateFlow<DeleteAccountUIState> = _uiState.asStateFlow()

    /**
     * Read once when the view model is built: it is null if the config live data has no value yet,
     * and later updates are not picked up.
     */
    val appIcon: String? = appConfigRepository.getAppConfigLiveData().value?.appIcon

    /** Deletes the signed-in customer's account; a success also signs the customer out. */
    fun onDeleteAccountClicked() {
        _uiState.value = DeleteAccountUIState.Loading
        viewModelScope.launch {
            // The assignment waits on the whole try, so logout runs only after the deletion
            // returns. An IllegalStateException from either call gives Error instead of Success.
            _uiState.value = try {
                val message = userRepository.deleteAccount()
                userRepository.logout()
                DeleteAccountUIState.Success(message)
            } catch (e: IllegalStateException) {
                DeleteAccountUIState.Error(R.string.account_delete_error)
            }
        }
    }
}
