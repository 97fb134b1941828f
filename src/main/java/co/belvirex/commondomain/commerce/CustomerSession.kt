package co.belvirex.commondomain.commerce

/**
 * A signed-in customer's storefront session (no custom block action here reads its fields).
 */
class CustomerSession
