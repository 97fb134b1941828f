package co.belvirex.app.utils.usecases.cart

import co.belvirex.app.utils.repositories.checkout.CheckoutRepositoryInterface

/**
 * Removes every discount code from the checkout; fails when there is no checkout.
 */
class RemoveDiscountsUseCase(private val checkoutRepository: CheckoutRepositoryInterface) {
    operator fun invoke(): Result<Unit> = runCatching {
        // Opens no checkout. Without one the result is a failure.
        checkNotNull(checkoutRepository.getCheckout()) { "No checkout" }
        checkoutRepository.removeDiscountCodes()
    }
}
