package co.belvirex.app.utils.usecases.customblock

import co.belvirex.app.utils.analytics.AnalyticsInterface
import co.belvirex.app.utils.helpers.CustomBlockCartItemsHelper
import co.belvirex.app.utils.repositories.cart.CartRepositoryInterface
import co.belvirex.app.utils.repositories.checkout.CheckoutRepositoryInterface
import co.belvirex.commondomain.pokos.cart.CustomBlockCartItem
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Takes a custom block's items out of the cart; an emptied cart drops its checkout. The flow emits one
 * result, a failure when any item cannot be turned into a cart line (then nothing is removed).
 */
class RemoveCustomBlockCartItemsUseCase @Inject constructor(
    private val cartRepository: CartRepositoryInterface,
    private val customBlockCartItemsHelper: CustomBlockCartItemsHelper,
    private val analytics: AnalyticsInterface,
    private val checkoutRepository: CheckoutRepositoryInterface
) {
    operator fun invoke(cartItems: List<CustomBlockCartItem>): Flow<Result<Unit>> = flow {
        // Quantities removed beyond a line's count drop that line. Analytics logs the requested
        // lines, not the amounts actually removed.
        emit(customBlockCartItemsHelper.toCartLineItems(cartItems).map { lines ->
            cartRepository.removeCartItems(lines)
            analytics.logCartItemsRemoved(lines)
            // Read after removal. An emptied cart clears the checkout, along with its note,
            // attributes and discount codes.
            if (cartRepository.cartItems.value.isEmpty()) {
                checkoutRepository.clearCheckout()
            }
        })
    }
}
