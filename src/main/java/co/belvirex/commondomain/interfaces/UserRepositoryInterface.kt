package co.belvirex.commondomain.interfaces

interface UserRepositoryInterface {
    /** Deletes the signed-in customer's account and returns the service's confirmation message. */
    suspend fun deleteAccount(): String

    fun logout()
}
