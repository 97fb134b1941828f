/*
 * Binds a dashboard custom block into a list row and relays the actions its content raises back to
 * the dashboard and the app. onBlockChange hands the row's customView, the block's id, source and
 * variables to a shared view cache, together with a CustomBlockListeners that wraps this holder,
 * so callbacks from the block arrive at the CustomBlockActionListener overrides below. Cart,
 * product, collection and discount callbacks first log an interaction with the row's position and
 * then forward to dashboardStateListener. Account, vault, wishlist and screen calls go unchanged
 * to the injected customBlockActionListener. attach and detach connect the cached view, keyed by
 * block id, to window attachment.
 */
package co.belvirex.app.dashboard.utils.viewholders

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import co.belvirex.app.R
import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.app.dashboard.utils.helpers.DashboardCustomBlockCache
import co.belvirex.app.dashboard.utils.helpers.DashboardCustomBlockCacheInterface
import co.belvirex.app.dashboard.utils.listeners.DashboardStateListener
import co.belvirex.app.dashboard.utils.sealeds.DashboardAction
import co.belvirex.app.dashboard.utils.sealeds.DashboardBlock
import co.belvirex.app.dashboard.utils.sealeds.DashboardBlocksPayload
import co.belvirex.app.utils.analytics.AnalyticsHelper
import co.belvirex.app.utils.analytics.AnalyticsInterface
import co.belvirex.app.utils.customblock.CustomBlockWebViewCache
import co.belvirex.app.utils.navigation.UserAuthenticationNavigator
import co.belvirex.app.utils.repositories.appconfig.AppConfigRepository
import co.belvirex.commonandroid.extensions.view.setMultiplier
import co.belvirex.commonandroid.extensions.view.setVisible
import co.belvirex.commondomain.commerce.CustomerSession
import co.belvirex.commondomain.enums.ToastType
import co.belvirex.commondomain.featureflags.FeatureFlagRepository
import co.belvirex.commondomain.interfaces.AppConfigRepositoryInterface
import co.belvirex.commondomain.interfaces.CustomBlockActionListener
import co.belvirex.commondomain.interfaces.WebChromeClientListener
import co.belvirex.commondomain.pokos.cart.CustomBlockCartItem
import co.belvirex.commondomain.pokos.customblock.CustomBlockCustomerIdentity
import co.belvirex.commonui.databinding.ItemCustomBlockBinding
import co.belvirex.commonui.interfaces.ViewHolderImpression
import co.belvirex.commonui.listeners.AttachedToWindowListener
import co.belvirex.commonui.listeners.CustomBlockListeners
import co.belvirex.multiplatform.models.appconfig.Destination
import co.belvirex.multiplatform.persistence.VaultManager
import co.belvirex.multiplatform.utils.orFalse
import com.google.gson.JsonObject
import com.belvirex.tracker.events.CustomBlockInteractionType
import com.belvirex.tracker.events.CustomBlockLocation
import com.belvirex.tracker.events.ProductViewSource

/**
 * The cache, action listener and config repository default to app-wide objects; passing others
 * replaces them for this holder only.
 */
class DashboardCustomBlockViewHolder(
    parent: ViewGroup,
    private val dashboardStateListener: DashboardStateListener,
    webChromeClientListener: WebChromeClientListener,
    customBlockCache: DashboardCustomBlockCacheInterface = DashboardCustomBlockCache,
    private val customBlockActionListener: CustomBlockActionListener = BelvirexBaseApplication.instance.appComponent.customBlockActionListener,
    private val appConfigRepository: AppConfigRepositoryInterface = AppConfigRepository,
) : DashboardBlockViewHolder(parent, R.layout.item_custom_block), DashboardPayloadHandler, AttachedToWindowListener, CustomBlockActionListener, ViewHolderImpression {
    private val binding = ItemCustomBlockBinding.bind(itemView)
    private val analytics: AnalyticsInterface = AnalyticsHelper.newInstance()
    /**
     * This holder is passed in as the action listener, which is how the block's callbacks reach
     * the overrides below; the same instance is given to bind, attach and detach.
     */
    private val customBlockListeners = CustomBlockListeners(this@DashboardCustomBlockViewHolder, webChromeClientListener)
    /**
     * Read once at construction; the view cache comes from customBlockCache and is looked up by
     * block id, not owned by this row.
     */
    private val customBlockWebViewCache = customBlockCache.webViewCache

    /**
     * Non-custom blocks are ignored. isOnlyVisibleBlock is always true when the JavaScript scroll
     * flag is on; otherwise it is true only for a lone block, e.g. totalBlocks 1 gives true and 3
     * gives false. isWebBridgeEnabled is false while the config LiveData has no value yet. A null
     * source is bound as an empty string.
     */
    override fun onBlockChange(block: DashboardBlock) {
        if (block !is DashboardBlock.CustomBlock) {
            return
        }
        // The size multiplier is applied to the container before the view is bound into it.
        binding.customBlock.setMultiplier(block.multiplier)
        customBlockWebViewCache.bind(
            binding.customView,
            block.id,
            block.source.orEmpty(),
            block.variables,
            customBlockListeners,
            firstOnPageLoad = false,
            isOnlyVisibleBlock = if (!FeatureFlagRepository.isJavascriptScrollEnabled) block.totalBlocks == 1 else true,
            isWebBridgeEnabled = appConfigRepository.appConfigLiveData.value?.featureFlags?.isWebBridgeEnabled.orFalse(),
        )
    }

    /**
     * blockId is not checked; the spinner belongs to whichever block this row currently shows.
     */
    override fun onLoading(blockId: String, loading: Boolean) {
        binding.loadingProgressBar.setVisible(loading)
    }

    /**
     * The row is not resized here; only onBlockChange and a MultiplierChanged payload in
     * handlePayload call setMultiplier on the view.
     */
    override fun onMultiplier(blockId: String, multiplier: Float) {
        dashboardStateListener.onStateChanged(DashboardAction.MultiplierChanged(blockId, multiplier))
    }

    /**
     * Logging uses the bound block's blockId rather than the blockId argument, and the row's
     * position. If the bound block is not a CustomBlock, nothing is logged and no product opens.
     * newActivity is not used.
     */
    override fun onProductOpen(blockId: String, productRawId: String, variantRawId: String?, newActivity: Boolean) {
        (block as? DashboardBlock.CustomBlock)?.let { block ->
            analytics.logCustomBlockInteracted(
                customBlockId = block.blockId,
                customBlockName = block.source.orEmpty(),
                blockLocation = bindingAdapterPosition,
                interactionType = CustomBlockInteractionType.product_viewed,
                CustomBlockLocation.home,
            )
            dashboardStateListener.openProduct(productRawId, variantRawId, ProductViewSource.dashboard_custom_block)
        }
    }

    /**
     * The expression body returns the let result, so the call yields null without logging or
     * adding anything when the bound block is not a CustomBlock.
     */
    override fun onAddCartItems(blockId: String, cartItems: List<CustomBlockCartItem>) = (block as? DashboardBlock.CustomBlock)?.let { block ->
        analytics.logCustomBlockInteracted(
            customBlockId = block.blockId,
            customBlockName = block.source.orEmpty(),
            blockLocation = bindingAdapterPosition,
            interactionType = CustomBlockInteractionType.add_to_cart,
            CustomBlockLocation.home,
        )
        dashboardStateListener.addToCart(cartItems)
    }

    /**
     * Same shape as onAddCartItems: log remove_from_cart, then forward the items to the dashboard.
     */
    override fun onRemoveCartItems(blockId: String, cartItems: List<CustomBlockCartItem>) = (block as? DashboardBlock.CustomBlock)?.let { block ->
        analytics.logCustomBlockInteracted(
            customBlockId = block.blockId,
            customBlockName = block.source.orEmpty(),
            blockLocation = adapterPosition,
            interactionType = CustomBlockInteractionType.remove_from_cart,
            CustomBlockLocation.home
        )
        dashboardStateListener.removeFromCart(cartItems)
    }

    /**
     * Unlike the other dashboard callbacks, the toast is shown without checking the bound block's
     * type and without logging.
     */
    override fun onToast(blockId: String, message: String, messageType: ToastType) {
        dashboardStateListener.showToast(message, messageType)
    }

    /**
     * Both collection callbacks log collection_viewed; they differ only in whether the dashboard
     * resolves the collection by raw id or by handle.
     */
    override fun onCollectionIdOpen(blockId: String, collectionRawId: String) {
        (block as? DashboardBlock.CustomBlock)?.let { block ->
            analytics.logCustomBlockInteracted(
                customBlockId = block.blockId,
                customBlockName = block.source.orEmpty(),
                blockLocation = bindingAdapterPosition,
                interactionType = CustomBlockInteractionType.collection_viewed,
                CustomBlockLocation.home,
            )
            dashboardStateListener.openCollectionById(collectionRawId)
        }
    }

    /**
     * Logs the same interaction type as onCollectionIdOpen, then resolves the collection by handle
     * instead of raw id.
     */
    override fun onCollectionHandleOpen(blockId: String, collectionHandle: String) {
        (block as? DashboardBlock.CustomBlock)?.let { block ->
            analytics.logCustomBlockInteracted(
                customBlockId = block.blockId,
                customBlockName = block.source.orEmpty(),
                blockLocation = bindingAdapterPosition,
                interactionType = CustomBlockInteractionType.collection_viewed,
                CustomBlockLocation.home,
            )
            dashboardStateListener.openCollectionByHandle(collectionHandle)
        }
    }

    /**
     * Logs discount_applied and passes only the code to the dashboard; the callback argument is
     * not invoked in this method.
     */
    override fun onApplyDiscount(blockId: String, discountCode: String, callback: (String) -> Unit) {
        (block as? DashboardBlock.CustomBlock)?.let { block ->
            analytics.logCustomBlockInteracted(
                customBlockId = block.blockId,
                customBlockName = block.source.orEmpty(),
                blockLocation = bindingAdapterPosition,
                interactionType = CustomBlockInteractionType.discount_applied,
                CustomBlockLocation.home
            )
            dashboardStateListener.applyDiscount(discountCode)
        }
    }

    /**
     * Logs discounts_removed, then asks the dashboard to drop every applied discount.
     */
    override fun onRemoveDiscounts(blockId: String) {
        (block as? DashboardBlock.CustomBlock)?.let { block ->
            analytics.logCustomBlockInteracted(
                customBlockId = block.blockId,
                customBlockName = block.source.orEmpty(),
                blockLocation = bindingAdapterPosition,
                interactionType = CustomBlockInteractionType.discounts_removed,
                CustomBlockLocation.home,
            )
            dashboardStateListener.removeDiscounts()
        }
    }

    /**
     * Only MultiplierChanged changes the row; any other payload leaves the bound view as it is.
     */
    override fun handlePayload(payload: DashboardBlocksPayload) {
        when (payload) {
            is DashboardBlocksPayload.MultiplierChanged -> binding.customBlock.setMultiplier(payload.multiplier)
            else -> {}
        }
    }

    /**
     * Reconnects the cached view for this block id when the row is attached; it does nothing
     * unless the bound block is a CustomBlock.
     */
    override fun attach() {
        (block as? DashboardBlock.CustomBlock)?.let { block ->
            customBlockWebViewCache.attach(block.id, customBlockListeners)
        }
    }

    /**
     * Mirrors attach with the same id and listener instance.
     */
    override fun detach() {
        (block as? DashboardBlock.CustomBlock)?.let { block ->
            customBlockWebViewCache.detach(block.id, customBlockListeners)
        }
    }

    /**
     * The impression carries bindingAdapterPosition, which RecyclerView reports as NO_POSITION
     * (-1) when the row is not bound to an adapter.
     */
    override fun logImpression() {
        (block as? DashboardBlock.CustomBlock)?.let { block ->
            analytics.logCustomBlockViewed(
                customBlockId = block.blockId,
                customBlockName = block.source.orEmpty(),
                blockLocation = bindingAdapterPosition,
                customBlockLocation = CustomBlockLocation.home,
            )
        }
    }

    /**
     * The row's own position is passed so the dashboard knows which row asked to scroll.
     */
    override fun onScrollToTop() {
        dashboardStateListener.scrollToTop(bindingAdapterPosition)
    }

    override fun onScrollToBottom() {
        dashboardStateListener.scrollToBottom(bindingAdapterPosition)
    }

    /**
     * The update is awaited before logging, so if it throws, no update_cart_note event is
     * recorded.
     */
    override suspend fun onUpdateCartNote(blockId: String, note: String) {
        customBlockActionListener.onUpdateCartNote(blockId, note)
        (block as? DashboardBlock.CustomBlock)?.let { block ->
            analytics.logCustomBlockInteracted(
                customBlockId = block.blockId,
                customBlockName = block.source.orEmpty(),
                blockLocation = bindingAdapterPosition,
                interactionType = CustomBlockInteractionType.update_cart_note,
                CustomBlockLocation.home,
            )
        }
    }

    /**
     * Same order as onUpdateCartNote: delegate first, log update_cart_attributes only after it
     * returns.
     */
    override suspend fun onUpdateCartAttributes(blockId: String, attributes: List<Pair<String, String>>) {
        customBlockActionListener.onUpdateCartAttributes(blockId, attributes)
        (block as? DashboardBlock.CustomBlock)?.let { block ->
            analytics.logCustomBlockInteracted(
                customBlockId = block.blockId,
                customBlockName = block.source.orEmpty(),
                blockLocation = bindingAdapterPosition,
                interactionType = CustomBlockInteractionType.update_cart_attributes,
                CustomBlockLocation.home,
            )
        }
    }

    /**
     * Requests the authentication screen through the activity result flow, using the current
     * activity's package name, or an empty one if there is no activity. If the activity component
     * or its flow is null, nothing is launched and the callback is never called. Otherwise collect
     * suspends until the flow ends and calls the callback for each result, with true only for
     * RESULT_OK.
     */
    override suspend fun openAuthenticationFlow(isCreate: Boolean, callback: (Boolean) -> Unit) {
        BelvirexBaseApplication.instance.activityComponent?.activityResultFlow?.invoke(
            UserAuthenticationNavigator.getIntent(BelvirexBaseApplication.instance.activityComponent?.activity?.packageName.orEmpty(), authCreate = isCreate)
        )?.collect { result ->
            callback(result.resultCode == Activity.RESULT_OK)
        }
    }

    /**
     * From here on, each call is delegated unchanged to customBlockActionListener, with no
     * analytics and no check of the bound block.
     */
    override suspend fun loginWithMultipass(multipassToken: String) = customBlockActionListener.loginWithMultipass(multipassToken)

    override suspend fun loginWithStorefront(customerAccessToken: String, expirationDate: String) = customBlockActionListener.loginWithStorefront(customerAccessToken, expirationDate)

    override suspend fun logout() = customBlockActionListener.logout()

    override suspend fun onAnalyticsTrack(eventName: String, properties: JsonObject) = customBlockActionListener.onAnalyticsTrack(eventName, properties)

    override suspend fun onCustomerIdentity(): CustomBlockCustomerIdentity = customBlockActionListener.onCustomerIdentity()

    override suspend fun onGetCustomerSession() = customBlockActionListener.onGetCustomerSession()

    /**
     * Both screen openers pass the caller's Context through unchanged.
     */
    override fun onOpenHiddenScreen(context: Context, destination: Destination) = customBlockActionListener.onOpenHiddenScreen(context, destination)

    override fun onOpenScreen(context: Context, destination: Destination) = customBlockActionListener.onOpenScreen(context, destination)

    override fun onUpdateLineItems(items: List<CustomBlockCartItem>) = customBlockActionListener.onUpdateLineItems(items)

    /**
     * The vault calls forward vaultKey as given; each of them works on the vault named by it.
     */
    override suspend fun onVaultClear(vaultKey: String) = customBlockActionListener.onVaultClear(vaultKey)

    override suspend fun onVaultGet(vaultKey: String, key: String) = customBlockActionListener.onVaultGet(vaultKey, key)

    override suspend fun onVaultInitialize(vaultKey: String, scope: VaultManager.Scope) = customBlockActionListener.onVaultInitialize(vaultKey, scope)

    override suspend fun onVaultKeys(vaultKey: String) = customBlockActionListener.onVaultKeys(vaultKey)

    override suspend fun onVaultObserve(vaultKey: String, key: String) = customBlockActionListener.onVaultObserve(vaultKey, key)

    override suspend fun onVaultRemove(vaultKey: String, key: String) = customBlockActionListener.onVaultRemove(vaultKey, key)

    override suspend fun onVaultSet(vaultKey: String, key: String, value: String) = customBlockActionListener.onVaultSet(vaultKey, key, value)

    /**
     * Wishlist item calls identify the item by product, variant and wishlist ids together.
     */
    override suspend fun onWishlistAddItem(productId: String, variantId: String, wishlistId: String) = customBlockActionListener.onWishlistAddItem(productId, variantId, wishlistId)

    override suspend fun onWishlistCreate(name: String) = customBlockActionListener.onWishlistCreate(name)

    override suspend fun onWishlistRemoveItem(productId: String, variantId: String, wishlistId: String) = customBlockActionListener.onWishlistRemoveItem(productId, variantId, wishlistId)

    override suspend fun onWishlistsGet() = customBlockActionListener.onWishlistsGet()

    /**
     * A null count is passed through as is.
     */
    override fun setCartItemsCount(count: Int?) = customBlockActionListener.setCartItemsCount(count)

    /**
     * The session and the optional error string are forwarded together in one call.
     */
    override suspend fun setCustomerSession(customerSession: CustomerSession, error: String?) = customBlockActionListener.setCustomerSession(customerSession, error)

    /**
     * The text is forwarded unchanged to the shared listener's share action.
     */
    override suspend fun share(text: String) = customBlockActionListener.share(text)
}
