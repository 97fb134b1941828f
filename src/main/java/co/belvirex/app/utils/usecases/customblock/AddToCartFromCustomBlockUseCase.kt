package co.belvirex.app.utils.usecases.customblock

import co.belvirex.app.utils.helpers.CustomBlockCartItemsHelper
import co.belvirex.app.utils.repositories.checkout.CheckoutRepositoryInterface
import co.belvirex.app.utils.usecases.cart.AddItemsToCartUseCase
import co.belvirex.commondomain.pokos.cart.CustomBlockCartItem
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Adds a custom block's items to the cart; the flow emits one result, a failure when any item cannot
 * be turned into a cart line (then nothing is added).
 */
class AddToCartFromCustomBlockUseCase @Inject constructor(
    checkoutRepository: CheckoutRepositoryInterface,
    private val addItemsToCartUseCase: AddItemsToCartUseCase,
    private val customBlockCartItemsHelper: CustomBlockCartItemsHelper
) {
    /**
     * Cold flow: each collection converts the items and adds them again.
     */
    operator fun invoke(cartItems: List<CustomBlockCartItem>): Flow<Result<Unit>> = flow {
        // Result.map does not catch, so an exception while adding is thrown from the flow rather
        // than emitted as a failure.
        emit(customBlockCartItemsHelper.toCartLineItems(cartItems).map { lines -> addItemsToCartUseCase(lines) })
    }
}
