/*
 * Runs a checkout screen that opens a checkout sheet for a URL and watches the page and its pixel
 * events. Creating the view model starts two coroutines in viewModelScope: one sends cart
 * attributes, and the other polls the checkout repository for completion. Completion is detected
 * in two ways, by a page URL that contains the repository's thanks message or by a
 * "checkout_completed" pixel event. Either way cancels the polling job and fires
 * checkoutFinishedLiveEvent. Standard pixel events also refresh CheckoutDataFlow and
 * OrderDetailsStateFlow and are logged to analytics.
 */
package co.belvirex.app.checkout.modules.checkout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.belvirex.app.R
import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.app.models.checkout.CheckoutType
import co.belvirex.app.utils.analytics.AnalyticsHelper
import co.belvirex.app.utils.analytics.AnalyticsInterface
import co.belvirex.app.utils.customblock.CheckoutDataFlow
import co.belvirex.app.utils.customblock.OrderDetailsStateFlow
import co.belvirex.app.utils.helpers.PreferencesHelper
import co.belvirex.app.utils.helpers.PreferencesHelperInterface
import co.belvirex.app.utils.repositories.cart.CartRepository
import co.belvirex.app.utils.repositories.cart.CartRepositoryInterface
import co.belvirex.app.utils.repositories.checkout.CheckoutRepository
import co.belvirex.app.utils.repositories.checkout.CheckoutRepositoryInterface
import co.belvirex.app.utils.repositories.user.UserRepository
import co.belvirex.app.utils.usecases.cart.AddCartAttributesUseCase
import co.belvirex.app.utils.usecases.cart.SetCartAttributesUseCase
import co.belvirex.app.utils.usecases.checkout.ConvertCheckoutLineToCartItemUseCase
import co.belvirex.app.utils.usecases.checkout.ConvertCheckoutSheetCheckoutToStandardCheckoutUseCaseInterface
import co.belvirex.commondomain.enums.payment.PaymentType
import co.belvirex.commondomain.interfaces.AddCartAttributesUseCaseInterface
import co.belvirex.commondomain.interfaces.UserRepositoryInterface
import co.belvirex.commondomain.utils.SingleLiveEvent
import co.belvirex.commonui.extensions.themes.ThemeV2Colors
import co.belvirex.commonui.pokos.BelvirexError
import co.belvirex.multiplatform.models.components.specifications.ColorsV1
import co.belvirex.multiplatform.repositories.themes.ThemesRepositoryInterface
import co.belvirex.utilities.extensions.kotlin.strings.containsAny
import co.belvirex.utilities.extensions.kotlin.strings.ifNotBlank

import com.shopify.checkoutsheetkit.lifecycleevents.CheckoutCompletedEvent
import com.shopify.checkoutsheetkit.pixelevents.PixelEvent
import com.shopify.checkoutsheetkit.pixelevents.StandardPixelEvent

import java.net.URI

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The default for addCartAttributesUseCase is built from the preferencesHelper and
 * checkoutRepository parameters listed before it, so a test that passes its own repository or
 * helper also changes that default use case.
 */
class CheckoutViewModel(
    private val checkoutRepository: CheckoutRepositoryInterface = CheckoutRepository,
    private val cartRepository: CartRepositoryInterface = CartRepository,
    private val preferencesHelper: PreferencesHelperInterface = PreferencesHelper.getInstance(),
    private val userRepository: UserRepositoryInterface = UserRepository,
    private val addCartAttributesUseCase: AddCartAttributesUseCaseInterface = AddCartAttributesUseCase(
        preferencesHelper = preferencesHelper,
        setCartAttributesUseCase = SetCartAttributesUseCase(
            checkoutRepository = checkoutRepository,
            preferencesHelper = preferencesHelper
        )
    ),
    private val analyticsHelper: AnalyticsInterface = AnalyticsHelper.newInstance(),
    private val convertCheckoutLineToCartItemUseCase: ConvertCheckoutLineToCartItemUseCase = BelvirexBaseApplication.instance.appComponent.convertCheckoutLineToCartItemUseCase,
    private val convertCheckoutSheetCheckoutToStandardCheckoutUseCase: ConvertCheckoutSheetCheckoutToStandardCheckoutUseCaseInterface = BelvirexBaseApplication.instance.appComponent.convertCheckoutSheetCheckoutToStandardCheckoutUseCase,
    private val themesRepository: ThemesRepositoryInterface = BelvirexBaseApplication.instance.repositoryComponent.themesRepository,
    val themeV2Colors: ThemeV2Colors = BelvirexBaseApplication.instance.themesComponent.themeV2Colors
) : ViewModel() {

    /**
     * This is the repository's own event object, not a copy, so calling it here also notifies
     * anyone observing it through the repository.
     */
    val checkoutFinishedLiveEvent = checkoutRepository.checkoutFinishedLiveEvent
    val showCheckoutSheetLiveEvent = SingleLiveEvent<String>()
    val acceptThirdPartyCookiesLiveEvent = SingleLiveEvent<Unit>()
    val showBelvirexErrorLiveEvent = SingleLiveEvent<BelvirexError>()
    /**
     * Kept so that both completion paths, the thanks page and the pixel event, can stop the
     * polling coroutine started in init.
     */
    private var checkoutCompletionPollingJob: Job? = null

    companion object {
        private const val CORDIAL_ANONYMOUS_ID_ATTRIBUTE_KEY = "anonymous_id"
        private const val BELVIREX_ID_ATTRIBUTE_KEY = "belvirex_id"

        // Hosts for which third party cookies get accepted
        private val THIRD_PARTY_COOKIES_DOMAINS_ALLOWED = listOf("amazon.com")
    }

    /**
     * Both coroutines run in viewModelScope, so they are cancelled when the view model is cleared,
     * even if polling never finished.
     */
    init {
        viewModelScope.launch {
            setCartAttributes()
        }

        checkoutCompletionPollingJob = viewModelScope.launch {
            checkoutRepository.pollCheckoutForCompletion()
        }
    }

    fun getThemeColorsV1(): ColorsV1.ThemeColorsV1 = themesRepository.getThemeColorsV1()

    /**
     * A null URL posts nothing, so the sheet is never shown for it.
     */
    fun setup(checkoutUrl: String?) {
        checkoutUrl?.let { showCheckoutSheetLiveEvent.postValue(checkoutUrl) }
    }

    fun onPageStarted(url: String?) {
        // This is a substring test against the repository's thanks message. A null URL compares as
        // null, not true, so it is skipped.
        if (url?.contains(checkoutRepository.thanksMessage) == true) {
            // Once it starts loading the page, we cancel this polling
            checkoutCompletionPollingJob?.cancel()

            // Checkout was finished
            checkoutFinishedLiveEvent.call()
        }
        // The cookie check runs for every non-null URL, including the thanks page that has just
        // ended polling.
        url?.let { verifyThirdPartyCookiesAllowed(it) }
    }

    fun onCheckoutSheetCompleted(checkoutCompletedEvent: CheckoutCompletedEvent) {
        // The order details stored here are cleared again by the next "checkout_started" pixel
        // event.
        OrderDetailsStateFlow.update(
            checkoutCompletedEvent.orderDetails
        )
    }

    /**
     * The sheet's failure details are not used; the user always sees the same generic
     * checkout-creation error.
     */
    fun onCheckoutSheetFailed() {
        showBelvirexErrorLiveEvent.postValue(
            BelvirexError(
                message = R.string.cart_error_generic_checkout_creation
            )
        )
    }

    /**
     * Only StandardPixelEvent is handled; any other pixel event type falls through with no effect.
     */
    fun onWebPixelEvent(event: PixelEvent) {
        when (event) {
            is StandardPixelEvent -> {
                when (event.name) {
                    "checkout_started" -> {
                        // Clear existing flows
                        CheckoutDataFlow.update(
                            data = null
                        )
                        // Both flows are cleared when a new checkout starts, so data from an
                        // earlier checkout is not read as belonging to this one.
                        OrderDetailsStateFlow.update(
                            null
                        )

                        // Without checkout data the "checkout created" analytics call is skipped,
                        // but the flows above stay cleared.
                        event.data?.checkout?.let { checkout ->
                            val standardCheckout = convertCheckoutSheetCheckoutToStandardCheckoutUseCase.invoke(checkout)
                            analyticsHelper.logCheckoutCreatedV2(
                                standardCheckout,
                                CheckoutType.getFromPaymentType(PaymentType.WEB_CHECKOUT)
                            )
                        }
                    }
                    "checkout_completed" -> {
                        // Completion is signalled only when both checkout and lineItems are
                        // present. Otherwise the polling job keeps running and remains the way
                        // completion can be detected.
                        viewModelScope.launch {
                            event.data?.checkout?.let { checkout ->
                                checkout.lineItems?.let {
                                    val customerId = checkout.order?.customer?.id
                                    val items = convertCheckoutLineToCartItemUseCase.invoke(it)
                                    cartRepository.setProducts(items)
                                    // The cart is filled from the sheet's line items before the
                                    // repository is told of completion, and the customer id may be
                                    // null, for example for a checkout with no customer.
                                    checkoutRepository.checkoutSheetCompleted(customerId)

                                    // Once we get completed, we cancel this polling
                                    checkoutCompletionPollingJob?.cancel()

                                    // Checkout was finished
                                    checkoutFinishedLiveEvent.call()
                                }
                            }
                        }
                    }
                }
                // This runs for every standard event after the name-specific branch. For
                // "checkout_started" it replaces the null just written to CheckoutDataFlow
                // whenever checkout data is present. Analytics logging happens only in that same
                // case.
                event.data?.checkout?.let { checkout ->
                    CheckoutDataFlow.update(
                        data = checkout
                    )

                    analyticsHelper.logCheckoutEvent(event)
                }
            }
        }
    }

    private fun verifyThirdPartyCookiesAllowed(url: String) {
        try {
            // Only the host is checked, so the path and query cannot trigger cookie acceptance. A
            // malformed URL makes URI throw, and the catch below turns that into no event.
            val host = URI(url).host
            // The allowed list is spread into varargs for containsAny. A null host, for example
            // from a URL without an authority, surfaces here, and any exception it causes is also
            // swallowed.
            if (host.containsAny(*THIRD_PARTY_COOKIES_DOMAINS_ALLOWED.toTypedArray())) {
                acceptThirdPartyCookiesLiveEvent.call()
            }
        } catch (ex: Exception) {
            // Do nothing
        }
    }

    private suspend fun setCartAttributes() {
        // The list holds at most two pairs. The anonymous-id pair comes first when present, and
        // the belvirex id pair is always last, so the use case never receives an empty list.
        mutableListOf<Pair<String, String>>().apply {
            if (preferencesHelper.isCordialEnabled) {
                // The Cordial flag is checked before the per-user rules in
                // getCordialAnonymousIdCartAttribute, so a disabled integration never reads the
                // stored anonymous id.
                getCordialAnonymousIdCartAttribute()?.let { add(it) }
            }
            // The belvirex id attribute is always added, with an empty value when the tracker has
            // no device id.
            add(getBelvirexIdCartAttribute())
        }.let { attributes ->
            addCartAttributesUseCase.invoke(attributes)
        }
    }

    /**
     * This returns null in three cases: the purchase-event flag is on, the user is logged in, or
     * the stored anonymous id gives null through ifNotBlank.
     */
    private fun getCordialAnonymousIdCartAttribute(): Pair<String, String>? =
        if (preferencesHelper.isCordialSendPurchaseEventEnabled || userRepository.isUserLoggedIn()) {
            // Don't send the anonymous ID when the `send_purchase_event` is included
            // or when the customer is logged in
            null
        } else {
            val cordialAnonymousId = preferencesHelper.cordialAnonymousId.ifNotBlank
            // The pair is built only from a non-null id, so the caller never adds a key whose
            // value is null.
            cordialAnonymousId?.let {
                Pair(
                    /* first = */ CORDIAL_ANONYMOUS_ID_ATTRIBUTE_KEY,
                    /* second = */ cordialAnonymousId
                )
            }
        }

    /**
     * Never returns null; a missing device id yields the pair ("belvirex_id", "").
     */
    private fun getBelvirexIdCartAttribute(): Pair<String, String> =
        Pair(
            /* first = */ BELVIREX_ID_ATTRIBUTE_KEY,
            /* second = */ analyticsHelper.getDeviceIdFromBelvirexTracker().orEmpty()
        )
}
