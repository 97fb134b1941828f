package co.belvirex.app.utils.usecases.cart

import co.belvirex.app.utils.repositories.cart.CartLineItem
import co.belvirex.app.utils.repositories.subscriptions.SubscriptionProductsRepositoryInterface
import co.belvirex.commondomain.utils.LogHelper
import javax.inject.Inject

/**
 * Puts the selling plan on the line when the line's product is sold with it; otherwise the line stays
 * a one-off purchase and the mismatch is logged.
 */
class SetSellingPlanOnCartItemUseCase @Inject constructor(
    private val subscriptionProductsRepository: SubscriptionProductsRepositoryInterface,
    private val logHelper: LogHelper
) {
    suspend operator fun invoke(item: CartLineItem, sellingPlanId: String?): CartLineItem {
        // A null plan returns the item unchanged without any lookup.
        if (sellingPlanId == null) return item
        // An unknown product yields no plans, so its plan is rejected and logged.
        if (sellingPlanId in subscriptionProductsRepository.getSellingPlanIds(item.productId)) {
            return item.copy(sellingPlanId = sellingPlanId)
        }
        logHelper.logError(TAG, "Selling plan $sellingPlanId is not offered for product ${item.productId}")
        // The item keeps whatever sellingPlanId it already had.
        return item
    }

    private companion object {
        const val TAG = "SetSellingPlan"
    }
}
