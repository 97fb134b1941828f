package co.belvirex.app.utils.listeners

/** Implemented by the activity that hosts the account screens. */
interface AccountListener {
    /** The delete-account screen is shown; it draws its own top bar. */
    fun onShowDeleteAccount()
}
