package co.belvirex.app.utils.usecases.cart

import co.belvirex.app.utils.analytics.AnalyticsInterface
import co.belvirex.app.utils.repositories.cart.CartLineItem
import co.belvirex.app.utils.repositories.cart.CartRepositoryInterface
import co.belvirex.app.utils.repositories.checkout.CheckoutRepositoryInterface
import javax.inject.Inject

/**
 * Adds the lines to the cart, opens a checkout for the cart if there is none yet, and logs the add.
 */
class AddItemsToCartUseCase @Inject constructor(
    private val cartRepository: CartRepositoryInterface,
    private val checkoutRepository: CheckoutRepositoryInterface,
    private val analytics: AnalyticsInterface
) {
    /**
     * The cart changes first. createCheckout then returns the existing checkout or opens one. An
     * empty list still opens a checkout.
     */
    operator fun invoke(items: List<CartLineItem>) {
        cartRepository.addCartItems(items)
        checkoutRepository.createCheckout()
        analytics.logCartItemsAdded(items)
    }
}
