package co.belvirex.app.utils.usecases.cart

import co.belvirex.app.utils.repositories.checkout.CheckoutRepositoryInterface

/**
 * Adds the discount code to the checkout, opening one if needed; a blank code fails.
 */
class ApplyDiscountUseCase(private val checkoutRepository: CheckoutRepositoryInterface) {
    operator fun invoke(discountCode: String): Result<Unit> = runCatching {
        // The blank check runs before trimming, and the code is stored trimmed, e.g. " ab "
        // becomes "ab".
        require(discountCode.isNotBlank()) { "Empty discount code" }
        // applyDiscountCode does nothing without a checkout, so one is opened first.
        checkoutRepository.createCheckout()
        checkoutRepository.applyDiscountCode(discountCode.trim())
    }
}
