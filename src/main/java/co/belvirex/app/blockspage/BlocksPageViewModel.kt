/*
 * Drives a blocks page. loadPage fetches the page by id and sets the title, then either publishes
 * the supported blocks through a state flow or fires a login or gated-login event. Each custom
 * block action (open a product or collection, change the cart, apply or remove discounts, scroll)
 * logs an analytics interaction and reaches the screen through an event it observes. The page id
 * is kept, so completing the gated login reloads the same page.
 */
package co.belvirex.app.blockspage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.belvirex.app.blockspage.cache.BlocksPageCache
import co.belvirex.app.models.ProductWithIntentParams
import co.belvirex.app.utils.analytics.AnalyticsInterface
import co.belvirex.app.utils.repositories.resources.ResourceRepositoryInterface
import co.belvirex.app.utils.repositories.user.GatedLoginRepositoryInterface
import co.belvirex.app.utils.usecases.ShowGatedLoginDialogUseCase
import co.belvirex.app.utils.usecases.cart.ApplyDiscountUseCase
import co.belvirex.app.utils.usecases.cart.RemoveDiscountsUseCase
import co.belvirex.app.utils.usecases.customblock.AddToCartFromCustomBlockUseCase
import co.belvirex.app.utils.usecases.customblock.RemoveCustomBlockCartItemsUseCase
import co.belvirex.commonandroid.livedata.SingleLiveEvent
import co.belvirex.commondomain.customblock.ScrollEvent
import co.belvirex.commondomain.enums.ToastType
import co.belvirex.commondomain.featureflags.FeatureFlagRepository
import co.belvirex.commondomain.interfaces.UserRepositoryInterface
import co.belvirex.commondomain.pokos.BelvirexConfiguration
import co.belvirex.commondomain.pokos.cart.CustomBlockCartItem
import co.belvirex.commondomain.usecases.GetVersionSupportUseCase
import co.belvirex.commondomain.utils.LogHelper
import co.belvirex.commonservicesapi.datasources.ProductsDataSourceInterface
import co.belvirex.commonservicesapi.models.Page
import co.belvirex.commonservicesapi.repositories.PagesRepositoryInterface
import co.belvirex.commonui.listeners.CustomBlockWebViewCacheInterface
import co.belvirex.utilities.extensions.kotlin.orFalse
import com.belvirex.tracker.events.CustomBlockInteractionType
import com.belvirex.tracker.events.CustomBlockLocation
import com.belvirex.tracker.events.ProductViewSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Loads a page of blocks and carries out what its custom blocks ask for.
 */
class BlocksPageViewModel @Inject constructor(
    private val analytics: AnalyticsInterface,
    private val pagesRepository: PagesRepositoryInterface,
    private val productsDataSource: ProductsDataSourceInterface,
    private val resourceRepository: ResourceRepositoryInterface,
    private val configuration: BelvirexConfiguration,
    private val logHelper: LogHelper,
    private val addToCartFromCustomBlockUseCase: AddToCartFromCustomBlockUseCase,
    private val removeCustomBlockCartItemsUseCase: RemoveCustomBlockCartItemsUseCase,
    private val applyDiscountUseCase: ApplyDiscountUseCase,
    private val removeDiscountsUseCase: RemoveDiscountsUseCase,
    private val getVersionSupportUseCase: GetVersionSupportUseCase,
    private val blocksPageCache: BlocksPageCache,
    private val userRepository: UserRepositoryInterface,
    val showGatedLoginDialogUseCase: ShowGatedLoginDialogUseCase,
    val gatedLoginRepository: GatedLoginRepositoryInterface,
    featureFlagRepository: FeatureFlagRepository
) : ViewModel() {

    /**
     * Starts not loading and with no blocks. loadPage replaces it whole each time, and the
     * scroll-to-bottom handler reads its current blocks.
     */
    private val _blocksPageUIState = MutableStateFlow(BlocksPageUIState())
    val blocksPageUIState: StateFlow<BlocksPageUIState> = _blocksPageUIState

    /**
     * Empty until a page loads; a failed load leaves the last title in place.
     */
    private val _blocksPageTitleUIStateLiveData = MutableLiveData<BlocksPageTitleUIState>()
    val blocksPageTitleUIStateLiveData: LiveData<BlocksPageTitleUIState> = _blocksPageTitleUIStateLiveData

    /**
     * Each event is set from a handler below and carries what the screen needs: a product with its
     * intent parameters, a toast's text and type, a collection id or handle, a scroll target, or a
     * login prompt.
     */
    val showProductLiveEvent = SingleLiveEvent<ProductWithIntentParams>()
    val showCartLiveEvent = SingleLiveEvent<Unit>()
    val showToastLiveEvent = SingleLiveEvent<Pair<String, ToastType>>()
    val showCollectionByIdLiveEvent = SingleLiveEvent<String>()
    val showCollectionByHandleLiveEvent = SingleLiveEvent<String>()
    val showGatedLoginDialogLiveEvent = SingleLiveEvent<Unit>()
    val scrollLiveEvent = SingleLiveEvent<ScrollEvent>()
    /**
     * Set to true when the page needs a login and the customer is not logged in.
     */
    val authRequiredLiveEvent = SingleLiveEvent<Boolean>()

    /**
     * Read through to the cache on each access, so the cache owns the web views and onDestroy
     * clears them there.
     */
    val webViewCache: CustomBlockWebViewCacheInterface
        get() = blocksPageCache.webViewCache

    /**
     * The list's height in dp, as last laid out.
     */
    var listHeight: Float = 0f
        /**
         * Only setListHeight changes it; it stays 0 until a height is reported.
         */
        private set

    /**
     * The last id asked for, null included, so onGatedLoginCompleted can load it again.
     */
    private var pageId: String? = null

    /**
     * Loads the page: an unknown page or no id ends in the error toast; a page that needs a login the
     * customer lacks asks for it (login screen or gated login dialog) and shows no blocks until then.
     */
    fun loadPage(id: String?) {
        // Stored before the fetch, so a reload after the gated login asks for this id even if this
        // load fails.
        pageId = id
        // A new state object drops any blocks from an earlier load while this one runs.
        _blocksPageUIState.value = BlocksPageUIState(isLoading = true)
        viewModelScope.launch {
            // A null id skips the fetch, and a failed fetch is logged and becomes null, so both
            // end in the error branch below.
            val page = id?.let { pageId ->
                pagesRepository.getPage(pageId).onFailure { logHelper.logError(TAG, it.message, it) }.getOrNull()
            }
            // Resets to the default state (not loading, no blocks) before the toast, so the
            // spinner stops.
            if (page == null) {
                _blocksPageUIState.value = BlocksPageUIState()
                showToast(resourceRepository.getString(R.string.blocks_page_load_error), ToastType.ERROR)
                return@launch
            }
            // The title is published before the login checks, so a page that asks for a login
            // still shows its title. A missing title becomes empty and a missing flag false.
            _blocksPageTitleUIStateLiveData.value = BlocksPageTitleUIState(page.title.orEmpty(), page.displayTitle.orFalse())
            when {
                // The plain login check comes first. For a logged-out customer, a page needing
                // both a login and a gated login fires only the auth event on this load.
                page.requiresLogin.orFalse() && !userRepository.isLoggedIn -> {
                    _blocksPageUIState.value = BlocksPageUIState()
                    authRequiredLiveEvent.value = true
                }
                // Reached only when no login is needed or the customer is logged in. Once
                // onGatedLoginCompleted sets the flag, a reload skips this branch.
                page.requiresGatedLogin.orFalse() && !gatedLoginRepository.isGatedLoginCompleted -> {
                    _blocksPageUIState.value = BlocksPageUIState()
                    showGatedLoginDialogLiveEvent.value = Unit
                }
                else -> _blocksPageUIState.value = BlocksPageUIState(blocks = page.toViewItems())
            }
        }
    }

    /**
     * The blocks this app version supports.
     */
    private fun Page.toViewItems(): List<BlocksPageViewItem> = blocks.orEmpty()
        .filter { getVersionSupportUseCase(it.minimumVersion, configuration.appVersion) }
        .map { block ->
            BlocksPageViewItem.CustomViewItem(
                blockId = block.id,
                customBlockId = block.customBlockId ?: block.id,
                url = block.url,
                variables = block.variables.orEmpty(),
                multiplier = block.multiplier
            )
        }

    /**
     * Marks the gated login done before reloading, so the reload of the stored id passes the
     * dialog branch and shows the blocks.
     */
    fun onGatedLoginCompleted() {
        gatedLoginRepository.isGatedLoginCompleted = true
        loadPage(pageId)
    }

    fun setListHeight(listHeight: Float) {
        this.listHeight = listHeight
    }

    /**
     * The page's views are going away: its web views (which hold their listeners) go with them.
     */
    fun onDestroy() {
        webViewCache.clear()
    }

    fun openProduct(
        productRawId: String,
        variantRawId: String?,
        customBlockId: String,
        customBlockUrl: String,
        customBlockIndex: Int
    ) {
        // The interaction is logged before the product is fetched, so it counts even when the
        // product is not found.
        logInteraction(CustomBlockInteractionType.product_viewed, customBlockId, customBlockUrl, customBlockIndex)
        viewModelScope.launch {
            // A null product ends in the not-found toast instead of navigation.
            val product = productsDataSource.getProduct(productRawId)
            if (product != null) {
                showProductLiveEvent.value = ProductWithIntentParams(ProductViewSource.blocks_page, product, variantRawId)
            } else {
                showToast(resourceRepository.getString(R.string.blocks_page_product_not_found), ToastType.ERROR)
            }
        }
    }

    /**
     * A successful add opens the cart.
     */
    fun addToCartFromCustomBlock(
        cartItems: List<CustomBlockCartItem>,
        customBlockId: String,
        customBlockUrl: String,
        customBlockIndex: Int
    ): Flow<Result<Unit>> = addToCartFromCustomBlockUseCase(cartItems).onEach { result ->
        result.onSuccess {
            // Logging and opening the cart happen for each success emitted, and only while the
            // returned flow is collected. A failure is only logged, and every result still reaches
            // the collector.
            logInteraction(CustomBlockInteractionType.add_to_cart, customBlockId, customBlockUrl, customBlockIndex)
            showCartLiveEvent.value = Unit
        }.onFailure { logHelper.logError(TAG, it.message, it) }
    }

    fun removeFromCartFromCustomBlock(
        cartItems: List<CustomBlockCartItem>,
        customBlockId: String,
        customBlockUrl: String,
        customBlockIndex: Int
    ): Flow<Result<Unit>> = removeCustomBlockCartItemsUseCase(cartItems).onEach { result ->
        result.onSuccess {
            // As with adding, nothing runs until the caller collects the flow. A success logs the
            // interaction, a failure is logged, and no event fires either way.
            logInteraction(CustomBlockInteractionType.remove_from_cart, customBlockId, customBlockUrl, customBlockIndex)
        }.onFailure { logHelper.logError(TAG, it.message, it) }
    }

    /**
     * Public, so callers outside this class can raise a toast through the same event.
     */
    fun showToast(message: String, toastType: ToastType) {
        showToastLiveEvent.value = message to toastType
    }

    /**
     * Both collection handlers log the same interaction type; only the event differs, carrying an
     * id or a handle.
     */
    fun openCollectionById(collectionId: String, customBlockId: String, customBlockUrl: String, customBlockIndex: Int) {
        logInteraction(CustomBlockInteractionType.collection_viewed, customBlockId, customBlockUrl, customBlockIndex)
        showCollectionByIdLiveEvent.value = collectionId
    }

    fun openCollectionByHandle(collectionHandle: String, customBlockId: String, customBlockUrl: String, customBlockIndex: Int) {
        logInteraction(CustomBlockInteractionType.collection_viewed, customBlockId, customBlockUrl, customBlockIndex)
        showCollectionByHandleLiveEvent.value = collectionHandle
    }

    fun applyDiscountOnCustomBlockAction(
        discountCode: String,
        customBlockId: String,
        customBlockUrl: String,
        customBlockIndex: Int,
        callback: (String) -> Unit
    ) {
        // The use case answers synchronously with a Result, and only a success logs the
        // interaction.
        applyDiscountUseCase(discountCode).onSuccess {
            logInteraction(CustomBlockInteractionType.apply_discount, customBlockId, customBlockUrl, customBlockIndex)
            // also hands the exact toast text to the callback, on success and failure alike, so
            // the caller gets the same message the customer sees. For code SAVE10 the text is the
            // discount-applied string formatted with SAVE10.
            showToast(resourceRepository.getString(R.string.blocks_page_discount_applied, discountCode).also(callback), ToastType.SUCCESS)
        }.onFailure {
            showToast(resourceRepository.getString(R.string.blocks_page_discount_failed).also(callback), ToastType.ERROR)
        }
    }

    /**
     * Unlike applying a discount, a failure here shows no toast; it is only logged.
     */
    fun removeDiscountsOnCustomBlockAction(customBlockId: String, customBlockUrl: String, customBlockIndex: Int) {
        removeDiscountsUseCase().onSuccess {
            logInteraction(CustomBlockInteractionType.remove_discounts, customBlockId, customBlockUrl, customBlockIndex)
            showToast(resourceRepository.getString(R.string.blocks_page_discounts_removed), ToastType.SUCCESS)
        }.onFailure { logHelper.logError(TAG, it.message, it) }
    }

    /**
     * Scrolls the list to the block above the one at [position].
     */
    fun customBlockScrollToTop(position: Int) {
        // Position 0 stays at 0, and position 3 scrolls to 2. The list's length is not checked
        // here.
        scrollLiveEvent.value = ScrollEvent((position - 1).coerceAtLeast(0))
    }

    /**
     * Scrolls the list to the block below the one at [position].
     */
    fun customBlockScrollToBottom(position: Int) {
        // With no blocks loaded (a null list), no scroll event is sent.
        val lastIndex = _blocksPageUIState.value.blocks?.lastIndex ?: return
        // With three blocks (last index 2), position 1 goes to 2 and position 2 stays at 2. An
        // empty list has last index -1, which maxOf raises to 0, so the target is 0.
        scrollLiveEvent.value = ScrollEvent((position + 1).coerceIn(0, maxOf(lastIndex, 0)))
    }

    /**
     * Every interaction is tagged with the blocks page location.
     */
    private fun logInteraction(type: CustomBlockInteractionType, customBlockId: String, url: String, index: Int) {
        analytics.logCustomBlockInteracted(customBlockId, url, index, type, CustomBlockLocation.blocks_page)
    }

    private companion object {
        const val TAG = "BlocksPageViewModel"
    }
}
