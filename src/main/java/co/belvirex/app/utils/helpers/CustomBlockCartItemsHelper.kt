package co.belvirex.app.utils.helpers

import co.belvirex.app.utils.repositories.cart.CartLineItem
import co.belvirex.app.utils.usecases.cart.SetSellingPlanOnCartItemUseCase
import co.belvirex.commondomain.pokos.cart.CustomBlockCartItem
import co.belvirex.commonservicesapi.datasources.VariantsDataSourceInterface
import javax.inject.Inject

/**
 * Turns a custom block's cart items into cart lines, looking each variant up in the storefront.
 */
class CustomBlockCartItemsHelper @Inject constructor(
    private val variantsDataSource: VariantsDataSourceInterface,
    private val setSellingPlanOnCartItemUseCase: SetSellingPlanOnCartItemUseCase
) {
    /**
     * Fails when any variant is unknown to the storefront or any quantity is not positive.
     */
    suspend fun toCartLineItems(items: List<CustomBlockCartItem>): Result<List<CartLineItem>> = runCatching {
        // An empty list also fails, before any lookup.
        require(items.isNotEmpty()) { "No cart items" }
        // Stops at the first bad item. The result is all lines or a failure, never a partial list.
        items.map { item ->
            require(item.quantity > 0) { "Invalid quantity ${item.quantity} for ${item.variantId}" }
            // Variants are looked up one after another, one call per item.
            val variant = requireNotNull(variantsDataSource.getVariant(item.variantId)) { "Unknown variant ${item.variantId}" }
            setSellingPlanOnCartItemUseCase(
                CartLineItem(variant.id, variant.productId, variant.title, item.quantity),
                item.sellingPlanId
            )
        }
    }
}
