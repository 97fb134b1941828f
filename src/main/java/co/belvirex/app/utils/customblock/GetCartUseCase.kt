/*
 * Builds the cart snapshot that custom blocks receive, combining cart contents, checkout state,
 * stored preferences and feature flags. The invoke operator collects the cart-level fields, then
 * converts each cart product through buildCartItem. buildCartItem maps discounts, options and the
 * selling plan allocation, then converts the variant through toCustomBlockVariable.
 * toCustomBlockVariable attaches metafields, selling plan allocations fetched per product, and a
 * product built by the product use case. All data is read from the injected repositories and a few
 * singleton objects at the moment of the call.
 */
package co.belvirex.app.utils.customblock

import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.app.models.cart.CartItem
import co.belvirex.app.models.checkout.Discount
import co.belvirex.app.models.subscriptions.ShopifySubscriptionProduct
import co.belvirex.app.models.subscriptions.SubscriptionProduct
import co.belvirex.app.utils.extensions.shopify.getAmountAsDecimal
import co.belvirex.app.utils.extensions.shopify.getAliasedMetafield
import co.belvirex.app.utils.extensions.shopify.getCurrency
import co.belvirex.app.utils.extensions.shopify.getCurrencyCompareAtPrice
import co.belvirex.app.utils.extensions.shopify.getCurrencyPrice
import co.belvirex.app.utils.extensions.shopify.imageUrl
import co.belvirex.app.utils.extensions.shopify.isAvailableForSale
import co.belvirex.app.utils.extensions.shopify.toBelvirexSelectedOption
import co.belvirex.app.utils.extensions.shopify.variantsRawIds
import co.belvirex.app.utils.helpers.PreferencesHelper
import co.belvirex.app.utils.helpers.PreferencesHelperInterface
import co.belvirex.app.utils.repositories.cart.CartRepository
import co.belvirex.app.utils.repositories.cart.CartRepositoryInterface
import co.belvirex.app.utils.repositories.checkout.CheckoutRepository
import co.belvirex.app.utils.repositories.checkout.CheckoutRepositoryInterface
import co.belvirex.app.utils.repositories.discounts.PendingDiscountsRepositoryInterface
import co.belvirex.app.utils.repositories.metafield.MetafieldRepository
import co.belvirex.app.utils.repositories.metafield.MetafieldRepositoryInterface
import co.belvirex.app.utils.repositories.multicurrency.MultiCurrencyRepository
import co.belvirex.app.utils.repositories.sellingplan.SellingPlanRepository
import co.belvirex.app.utils.repositories.sellingplan.SellingPlanRepositoryInterface
import co.belvirex.commondomain.featureflags.FeatureFlagRepository
import co.belvirex.commondomain.pokos.customblock.CustomBlockVariableAmount
import co.belvirex.commondomain.pokos.customblock.CustomBlockVariableCart
import co.belvirex.commondomain.pokos.customblock.CustomBlockVariableCartCost
import co.belvirex.commondomain.pokos.customblock.CustomBlockVariableCartItem
import co.belvirex.commondomain.pokos.customblock.CustomBlockVariableMetafield
import co.belvirex.commondomain.pokos.customblock.CustomBlockVariableProductVariant
import co.belvirex.commondomain.pokos.customblock.CustomBlockVariableQuantityRule
import co.belvirex.commondomain.pokos.customblock.CustomBlockVariableSelectedOption
import co.belvirex.commondomain.pokos.customblock.CustomBlockVariableSellingPlanAllocation
import co.belvirex.commondomain.pokos.customblock.LineItemDiscounts
import co.belvirex.datamodel.helpers.RawIdHelper
import co.belvirex.datamodel.helpers.RawIdHelperInterface
import co.belvirex.utilities.extensions.kotlin.isNotNull
import co.belvirex.utilities.extensions.kotlin.numbers.zeroIsNull

import com.shopify.buy3.Storefront

/**
 * The Cart variable that is being sent to custom blocks when evaluating it.
 * Includes all the information pertaining to the cart.
 */
class GetCartUseCase(
    private val cartRepository: CartRepositoryInterface = CartRepository,
    private val checkoutRepository: CheckoutRepositoryInterface = CheckoutRepository,
    private val preferencesHelper: PreferencesHelperInterface = PreferencesHelper.getInstance(),
    private val belvirexBaseApplication: BelvirexBaseApplication = BelvirexBaseApplication.instance,
    private val pendingDiscountsRepository: PendingDiscountsRepositoryInterface =
        belvirexBaseApplication.repositoryComponent.pendingDiscountsRepository,
    private val metafieldRepository: MetafieldRepositoryInterface = MetafieldRepository,
    private val sellingPlanRepository: SellingPlanRepositoryInterface = SellingPlanRepository(),
    private val rawIdHelper: RawIdHelperInterface = RawIdHelper,
    private val getCustomBlockVariableProductUseCase: GetCustomBlockVariableProductUseCase = GetCustomBlockVariableProductUseCase()
) {

    /**
     * Assembles every cart-level field and passes them to the CustomBlockVariableCart constructor.
     * Each field has its own fallback, so one missing source does not stop the others from being
     * filled.
     */
    suspend operator fun invoke() : CustomBlockVariableCart {
        val products = cartRepository.productsLiveData.value
        // The feature flag chooses which identifier is exposed. When it is on, fullCartId is used;
        // when it is off, the plain cartId is used.
        val id = if (FeatureFlagRepository.shouldAddKeyQueryParamToCartIdInCartVariable()) {
            checkoutRepository.fullCartId
        } else {
            checkoutRepository.cartId
        }

        // When the flag is on, only the checkout's applicable codes are used, and the list is
        // empty if there is no checkout. When it is off, pending codes come first, followed by
        // applied codes, with duplicates removed. For example, pending ["A","B"] plus applied
        // ["B"] gives ["A","B"].
        val discountCodes = if (FeatureFlagRepository.shouldRemovePendingDiscountsFromCartStateFlow()) {
            checkoutRepository.getCheckout()?.applicableDiscountCodes.orEmpty()
        } else {
            (pendingDiscountsRepository.get().toList() + checkoutRepository.getAppliedDiscounts().mapNotNull { it.code })
                .distinct()
        }

        val subtotal = cartRepository.getSubtotal()
        // Falls back to the globally selected currency when the cart reports none.
        val currencyCode = cartRepository.currency() ?: MultiCurrencyRepository.currentSelectedCurrency

        // Each checkout discount allocation is converted individually. The result is an empty list
        // when there is no checkout or no allocations.
        val appliedDiscounts = CheckoutRepository.getCheckout()
            ?.discountAllocations?.map { it.toCustomBlockVariable() }.orEmpty()

        // Null, not empty, when the cart repository holds no product list. Items are built one
        // after another because buildCartItem suspends while fetching selling plans.
        val cartItems = products?.map { product ->
            buildCartItem(product)
        }

        // Checkout attributes take precedence over attributes stored in preferences. The result is
        // null only when both are null, and each pair's first and second become the attribute's
        // name and value.
        val attributes = (checkoutRepository.checkoutAttributes
            ?: preferencesHelper.getCartCustomAttributes())?.map {
            CustomBlockVariableCart.Attribute(it.first, it.second)
        }

        // The checkout note wins; the note stored in preferences is used only when the checkout
        // has none.
        val note = checkoutRepository.getCheckoutNote() ?: preferencesHelper.getCartNote()

        // The amounts and currency come straight from CartRepository.currency(), without the
        // fallback to the selected currency applied to currencyCode above.
        val cost = CustomBlockVariableCartCost(
            subtotalAmount = CustomBlockVariableAmount(
                amount = CartRepository.getSubtotal(),
                currencyCode = CartRepository.currency()
            ),
            totalAmount = CustomBlockVariableAmount(
                amount = CartRepository.getTotalAmount(),
                currencyCode = CartRepository.currency()
            )
        )

        // Arguments are positional, so their order must match the CustomBlockVariableCart
        // constructor.
        return CustomBlockVariableCart(
            id,
            subtotal,
            currencyCode,
            discountCodes,
            appliedDiscounts,
            cartItems,
            attributes,
            note,
            cost
        )
    }

    /**
     * Converts one cart line. Besides the discounts and options it assembles, it fetches selling
     * plan allocations for all of the product's variants, which makes this a suspending call.
     */
    private suspend fun buildCartItem(
        cartItem: CartItem
    ): CustomBlockVariableCartItem {
        return CustomBlockVariableCartItem(
            id = cartItem.id,
            title = cartItem.product.title,
            quantity = cartItem.count,
            quantityAvailable = cartItem.variant.quantityAvailable,
            productId = RawIdHelper.rawId(cartItem.product),
            variantId = RawIdHelper.rawId(cartItem.variant),
            sku = cartItem.variant.sku,
            attributes = cartItem.attributes + cartItem.customAttributes,
            discounts = if (checkoutRepository.isShopifyCartDataSource()) {
                // Discounts are built only for the Shopify cart data source; otherwise the field
                // is null.
                cartItem.discounts.map { discount ->
                    val type = when {
                        discount is Discount.CodeDiscount -> "code"
                        discount is Discount.AutomaticDiscount && !discount.custom -> "automatic"
                        else -> "custom"
                    }

                    LineItemDiscounts(
                        type = type,
                        automaticDiscountCode = if (discount is Discount.AutomaticDiscount) {
                            discount.code
                        } else null,
                        discountCode = if (discount is Discount.CodeDiscount) {
                            discount.code
                        } else null,
                        amount = discount.value
                    )
                }
            } else null,
            featuredImage = cartItem.variant.image?.url,
            productImage = cartItem.product.featuredImage?.url,
            price = cartItem.variant.price.getAmountAsDecimal(),
            compareAtPrice = cartItem.variant.compareAtPrice?.getAmountAsDecimal(),
            vendor = cartItem.product.vendor,
            variantSelectedOptions =
            cartItem.variant.selectedOptions.map(Storefront.SelectedOption::toBelvirexSelectedOption),
            sellingPlanAllocation = sellingPlanAllocation(cartItem.subscriptionProduct),
            variant = cartItem.variant.toCustomBlockVariable(
                metafieldRepository = metafieldRepository,
                sellingPlanAllocations = sellingPlanRepository
                    .fetch(cartItem.product.variantsRawIds(rawIdHelper).map{
                        // Each raw variant id of the product is turned into a variant id before
                        // fetching. toCustomBlockVariable later looks up the returned map by the
                        // variant's id string.
                        rawIdHelper.toVariantId(it)
                    })
            ),
            totalAmount = cartItem.totalAmount,
            currencyCode = cartItem.currencyCode,
            cost = CustomBlockVariableCartCost(
                subtotalAmount = CustomBlockVariableAmount(
                    amount = cartItem.subtotal,
                    currencyCode = cartItem.currencyCode
                ),
                totalAmount = CustomBlockVariableAmount(
                    amount = cartItem.totalAmount,
                    currencyCode = cartItem.currencyCode
                )
            ),
            sellingPlanId = sellingPlanAllocation(cartItem.subscriptionProduct)?.id,
        )
    }

    /**
     * Only a ShopifySubscriptionProduct can yield an allocation; every other subscription product
     * gives null. Called once for the allocation field and again for sellingPlanId, so both come
     * from the same source.
     */
    private fun sellingPlanAllocation(subscriptionProduct: SubscriptionProduct)
        : CustomBlockVariableSellingPlanAllocation? {
        return if (subscriptionProduct is ShopifySubscriptionProduct) {
            subscriptionProduct.shopifySellingPlanAllocation?.toCustomBlockSellingPlanAllocation()
        } else {
            null
        }
    }

    /**
     * Maps a Storefront variant to its custom block form. Price fields use the currency-aware
     * extensions, and a compare-at price of zero becomes null through zeroIsNull.
     */
    private suspend fun Storefront.ProductVariant.toCustomBlockVariable(
        metafieldRepository: MetafieldRepositoryInterface,
        sellingPlanAllocations: Map<String, List<Storefront.SellingPlanAllocation>>?
    ): CustomBlockVariableProductVariant {
        // Metafields are built from the repository's configured variant metafields, each read from
        // this variant by alias. Entries with a null value are dropped, and the rest are grouped
        // into namespace, then key, then value. For example, (custom, color, "red") and (custom,
        // size, null) become {custom: {color: "red"}}.
        return CustomBlockVariableProductVariant(
            id = id.toString(),
            title = title,
            image = image.imageUrl(),
            availableForSale = this.isAvailableForSale(),
            price = this.getCurrencyPrice(),
            currencyCode = this.getCurrency(),
            compareAtPrice = getCurrencyCompareAtPrice().zeroIsNull(),
            sku = sku,
            quantityAvailable = quantityAvailable,
            quantityRule = quantityRule?.let { CustomBlockVariableQuantityRule(it) },
            selectedOptions = selectedOptions?.map {
                // Selected options that are null become an empty list rather than null.
                CustomBlockVariableSelectedOption(
                    name = it.name,
                    value = it.value
                )
            } ?: emptyList(),
            sellingPlanAllocations = sellingPlanAllocations?.get(this.id.toString())?.map {
                // Null when no allocations were fetched or none are listed under this variant's
                // id.
                it.toCustomBlockVariable()
            },
            metafields = metafieldRepository.getCustomBlockProductVariantMetafields()
                .map { metafield ->
                    CustomBlockVariableMetafield(
                        key = metafield.key,
                        namespace = metafield.namespace,
                        value = getAliasedMetafield(
                            alias = metafield.alias
                        )?.value
                    )
                }.filter { it.value.isNotNull() }
                .groupBy{ it.namespace }
                .mapValues { namespaceList ->
                    namespaceList.value.associate { it.key to (it.value ?: "") }
                },
            product = product?.let {
                // Null when the variant carries no product; otherwise the product use case builds
                // it with its two trailing arguments left null.
                getCustomBlockVariableProductUseCase(it, null, null) }
        )
    }
}
