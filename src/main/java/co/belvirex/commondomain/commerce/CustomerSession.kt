package co.belvirex.commondomain.commerce

/**
 * A signed-in customer's storefront session.
 */
data class CustomerSession(
    val customerAccessToken: String?,
    val expiresAt: String?
)
