/*
 * Keeps the cart as an immutable list in a state flow and merges additions and removals into it
 * atomically through update. Lines match on variant and selling plan, so one variant under two
 * plans stays as two lines.
 */
package co.belvirex.app.utils.repositories.cart

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

data class CartLineItem(
    val variantId: String,
    val productId: String,
    val title: String,
    val quantity: Int,
    val sellingPlanId: String? = null
)

/**
 * The app's cart: lines keyed by variant and selling plan, quantities added and taken away.
 */
object CartRepository : CartRepositoryInterface {
    private val lines = MutableStateFlow<List<CartLineItem>>(emptyList())

    override val cartItems: StateFlow<List<CartLineItem>> = lines

    override fun addCartItems(items: List<CartLineItem>) = change(items, 1)

    override fun removeCartItems(items: List<CartLineItem>) = change(items, -1)

    private fun change(items: List<CartLineItem>, sign: Int) {
        lines.update { current ->
            items.fold(current) { cart, item ->
                val line = cart.find { it.variantId == item.variantId && it.sellingPlanId == item.sellingPlanId }
                // For example, a line of 3 minus an item of 5 gives -2, which drops the line.
                // Removing an item that has no line gives a negative quantity and changes nothing.
                val quantity = (line?.quantity ?: 0) + sign * item.quantity
                val others = cart.filter { it !== line }
                if (quantity > 0) others + item.copy(quantity = quantity) else others
            }
        }
    }
}
