/*
 * The cart contract: an observable list of lines, plus bulk add and bulk remove.
 */
package co.belvirex.app.utils.repositories.cart

import kotlinx.coroutines.flow.StateFlow

interface CartRepositoryInterface {
    val cartItems: StateFlow<List<CartLineItem>>

    fun addCartItems(items: List<CartLineItem>)

    fun removeCartItems(items: List<CartLineItem>)
}
