package co.belvirex.app.utils.repositories.user

import co.belvirex.commondomain.interfaces.UserRepositoryInterface
import co.belvirex.stubs.AccountService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The signed-in customer, and the calls to the account service made for them. */
object UserRepository : UserRepositoryInterface {

    private val accountService = AccountService()

    /** The signed-in customer's access token; null when no customer is signed in. */
    @Volatile
    var customerAccessToken: String? = null

    override suspend fun deleteAccount(): String = withContext(Dispatchers.IO) {
        accountService.deleteCustomer(customerAccessToken)
    }

    override fun logout() {
        customerAccessToken = null
    }
}
