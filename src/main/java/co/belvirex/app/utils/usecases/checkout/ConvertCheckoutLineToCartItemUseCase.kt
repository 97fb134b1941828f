/*
 * Converts line items from Shopify's checkout sheet into app cart items. All variant ids are
 * fetched in one batch, and each line is then matched to its fetched variant by id string. A line
 * with no variant id, or whose variant was not returned, is dropped, so the result can be shorter
 * than the input.
 */
package co.belvirex.app.utils.usecases.checkout

import co.belvirex.app.models.cart.CartItem
import co.belvirex.app.utils.dataSources.shopify.variants.VariantsDataSourceInterface
import co.belvirex.app.utils.repositories.wishlist.WishlistRepositoryInterface
import co.belvirex.datamodel.helpers.RawIdHelper
import co.belvirex.utilities.extensions.kotlin.numbers.orZero
import com.shopify.checkoutsheetkit.pixelevents.CheckoutLineItem
import java.math.BigDecimal
import javax.inject.Inject

class ConvertCheckoutLineToCartItemUseCase @Inject constructor(
    private val variantsDataSource: VariantsDataSourceInterface,
    private val wishlistRepository: WishlistRepositoryInterface,
) {

    /**
     * Reads the favorite variant ids once, then delegates to the overload below.
     */
    suspend operator fun invoke(cartLines: List<CheckoutLineItem>): List<CartItem> {
        val wishlistItems = wishlistRepository.getAllFavoriteVariantIds()
        return invoke(cartLines, wishlistItems)
    }

    suspend operator fun invoke(
        cartLines: List<CheckoutLineItem>,
        wishlistItems: List<String>
    ): List<CartItem> {
        val variantIds =
            cartLines.mapNotNull { lineItem -> lineItem.variant?.id?.let { RawIdHelper.toVariantId(it) } }
        val variants = variantsDataSource.findVariantsById(variantIds)
        return cartLines.mapNotNull { lineItem ->
            val currentVariantId = lineItem.variant?.id?.let { RawIdHelper.toVariantId(it) }
            variants.firstOrNull { it.id.toString() == currentVariantId }?.let { variant ->
                CartItem(
                    product = variant.product,
                    variant = variant,
                    id = variant.id.toString(),
                    quantity = lineItem.quantity?.toInt().orZero(),
                    hasVariants = wishlistItems.contains(variant.id.toString()),
                    key = currentVariantId,
                    costPrice = lineItem
                        .finalLinePrice
                        ?.amount
                        ?.let { BigDecimal(it.toString()) }
                )
            }
        }
    }
}
