/*
 * Converts a checkout LineItem into a CartItem carrying wishlist state, gift-engine gift type and
 * threshold, and selling-plan data. The variant is looked up by id, and either a missing variant
 * id or an unfound variant yields null. Gift details are resolved before the item is built. The
 * built item is then passed to setSellingPlanOnCartItemUseCase, whose result is returned.
 */
package co.belvirex.app.utils.usecases.checkout

import co.belvirex.app.models.cart.CartItem
import co.belvirex.app.models.checkout.LineItem
import co.belvirex.app.utils.dataSources.shopify.variants.VariantsDataSourceInterface
import co.belvirex.app.utils.enums.FreeGiftType
import co.belvirex.app.utils.repositories.giftengine.GiftEngineRepository
import co.belvirex.app.utils.repositories.wishlist.WishlistRepositoryInterface
import co.belvirex.app.utils.usecases.cart.SetSellingPlanOnCartItemUseCase
import co.belvirex.datamodel.helpers.RawIdHelper
import co.belvirex.utilities.extensions.kotlin.numbers.orZero
import com.shopify.buy3.Storefront
import java.math.BigDecimal
import java.util.UUID
import javax.inject.Inject

class ConvertLineItemToCartItemUseCase @Inject constructor(
    private val variantsDataSource: VariantsDataSourceInterface,
    private val setSellingPlanOnCartItemUseCase: SetSellingPlanOnCartItemUseCase,
    private val wishlistRepository: WishlistRepositoryInterface,
    private val giftEngineRepository: GiftEngineRepository = GiftEngineRepository(),
) {

    /**
     * Fetches the favorite variant ids and delegates; callers converting many lines can fetch the
     * list once and pass it to the overload below instead.
     */
    suspend operator fun invoke(lineItem: LineItem): CartItem? {
        val wishlistItems = wishlistRepository.getAllFavoriteVariantIds()
        return invoke(lineItem, wishlistItems)
    }

    suspend operator fun invoke(lineItem: LineItem, wishlistItems: List<String>): CartItem? {
        return lineItem.variantId?.let { variantId ->
            val variant = variantsDataSource
                .findVariantsById(listOf(RawIdHelper.toVariantId(variantId)))
                .firstOrNull()

            variant?.let {
                val (cartItemType, cartItemThreshold) = getGiftTypeAndThresholdAmount(lineItem)
                val cartItem = CartItem(
                    product = variant.product!!,
                    variant = variant,
                    id = lineItem.id ?: UUID.randomUUID().toString(),
                    quantity = lineItem.quantity.orZero(),
                    selectedProperties = lineItem.attributes,
                    hasVariants = wishlistItems.contains(variant.id.toString()),
                    key = lineItem.id,
                    attributedDiscounts = lineItem.appliedDiscounts,
                    costPrice = lineItem.costPrice,
                    costCompareAtPrice = lineItem.costCompareAtPrice,
                    currencyCode = lineItem.currency,
                    sellingPlanAllocationPricePerItem = lineItem.costPrice,
                    freeGiftType = cartItemType,
                    giftEngineThresholdAmount = cartItemThreshold
                )

                setSellingPlanOnCartItemUseCase(cartItem, lineItem.shopifySellingPlanAllocation)
            }
        }
    }

    /**
     * Looks for a gift only when the gift engine is enabled and the line carries a _smgift
     * attribute, and picks the gift product whose raw id equals the line's productId. With no
     * match, both type and threshold are null.
     */
    private suspend fun getGiftTypeAndThresholdAmount(lineItem: LineItem): Pair<FreeGiftType?, BigDecimal?> {
        val gift: Storefront.Product? =
            if (giftEngineRepository.isEnabled && lineItem.attributes.containsKey("_smgift")) {
                giftEngineRepository.getGiftItems().firstOrNull {
                    RawIdHelper.rawId(it) == lineItem.productId
                }
            } else null

        val threshold = gift?.let {
            giftEngineRepository.getThresholdAmount(it)
        }

        val type = gift?.let {
            toGiftType(it)
        }

        return Pair(type, threshold)
    }
}
