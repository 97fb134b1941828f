package co.belvirex.commondomain.pokos.cart

/**
 * A cart line as a custom block asks for it: the variant, how many, and an optional selling plan.
 */
data class CustomBlockCartItem(
    val variantId: String,
    val quantity: Int,
    val sellingPlanId: String? = null
)
