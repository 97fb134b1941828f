/*
 * Binds a custom web-content block on the product details page to a cached web view and turns the
 * block's callbacks into page actions. onItemChanged passes the view item's id, url and variables
 * to CustomBlockWebViewCache along with a CustomBlockListeners built around this holder. Most
 * callbacks check that the current viewItem is a CustomBlockViewItem, log an interaction through
 * AnalyticsHelper, then forward to PDPStateListener. Callbacks not overridden here go to the
 * injected CustomBlockActionListener by delegation. Multiplier changes leave through onMultiplier
 * and come back as a payload in handlePayload.
 */
package co.belvirex.app.productdetails.utils.viewHolders.blocks

import android.app.Activity
import android.view.ViewGroup
import co.belvirex.app.R
import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.app.productdetails.modules.details.PDPStateListener
import co.belvirex.app.productdetails.utils.pokos.viewitems.CustomBlockViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.PDPBlockViewItem
import co.belvirex.app.productdetails.utils.sealeds.PDPAction
import co.belvirex.app.productdetails.utils.sealeds.PDPPayload
import co.belvirex.app.utils.analytics.AnalyticsHelper
import co.belvirex.app.utils.customblock.CustomBlockWebViewCache
import co.belvirex.app.utils.navigation.UserAuthenticationNavigator
import co.belvirex.app.utils.repositories.appconfig.AppConfigRepository
import co.belvirex.commonandroid.extensions.view.setMultiplier
import co.belvirex.commonandroid.extensions.view.setVisible
import co.belvirex.commondomain.enums.ToastType
import co.belvirex.commondomain.featureflags.FeatureFlagRepository
import co.belvirex.commondomain.interfaces.AppConfigRepositoryInterface
import co.belvirex.commondomain.interfaces.CustomBlockActionListener
import co.belvirex.commondomain.interfaces.WebChromeClientListener
import co.belvirex.commondomain.pokos.cart.CustomBlockCartItem
import co.belvirex.commonui.databinding.ItemCustomBlockBinding
import co.belvirex.commonui.interfaces.ViewHolderImpression
import co.belvirex.commonui.listeners.AttachedToWindowListener
import co.belvirex.commonui.listeners.CustomBlockListeners
import co.belvirex.datamodel.helpers.RawIdHelper
import co.belvirex.utilities.extensions.kotlin.orFalse
import com.belvirex.tracker.events.CartAddSource
import com.belvirex.tracker.events.CartUpdateSource
import com.belvirex.tracker.events.CollectionViewSource
import com.belvirex.tracker.events.CustomBlockInteractionType
import com.belvirex.tracker.events.CustomBlockLocation
import com.belvirex.tracker.events.ProductViewSource
import kotlinx.coroutines.flow.Flow

/**
 * The defaults for customBlockActionListener and appConfigRepository come from the application
 * singleton and the AppConfigRepository object. Any CustomBlockActionListener member without an
 * override below runs on that delegate instead.
 */
class CustomBlockViewHolder(
    parent: ViewGroup,
    private val customBlockWebViewCache: CustomBlockWebViewCache,
    private val listener: PDPStateListener,
    webChromeClientListener: WebChromeClientListener,
    private val customBlockActionListener: CustomBlockActionListener = BelvirexBaseApplication.instance.appComponent.customBlockActionListener,
    private val appConfigRepository: AppConfigRepositoryInterface = AppConfigRepository,
) : PDPBlockViewHolder(
    parent,
    R.layout.item_custom_block
), PDPPayloadHandler, AttachedToWindowListener,
    CustomBlockActionListener by customBlockActionListener, ViewHolderImpression {
    private val binding = ItemCustomBlockBinding.bind(itemView)
    private val analytics = AnalyticsHelper.newInstance()

    /**
     * Built once per holder and reused for bind, attach and detach, so each of those calls
     * receives the same listener object.
     */
    private val customBlockListeners = CustomBlockListeners(this, webChromeClientListener)

    override fun onItemChanged(block: PDPBlockViewItem) {
        (block as? CustomBlockViewItem)?.run {
            // A block without a multiplier falls back to 1.0f. For example, a null multiplier sets
            // the scale to 1.0 before the web view is bound.
            binding.customBlock.setMultiplier(multiplier ?: 1.0f)
            // isWebBridgeEnabled is false while the config live data has no value or has no
            // featureFlags, because orFalse turns the resulting null into false. The debug view is
            // always off here.
            customBlockWebViewCache.bind(
                customView = binding.customView,
                customBlockId = this.id,
                url = this.url,
                variables = this.variables,
                customBlockListeners = customBlockListeners,
                showDebugView = false,
                enableJavaScriptScrollEvent = FeatureFlagRepository.isJavascriptScrollEnabled,
                isWebBridgeEnabled = appConfigRepository.appConfigLiveData.value?.featureFlags?.isWebBridgeEnabled.orFalse()
            )
        }
    }

    /**
     * The blockId argument is ignored; the holder toggles only its own progress bar.
     */
    override fun onLoading(blockId: String, loading: Boolean) {
        binding.loadingProgressBar.setVisible(loading)
    }

    /**
     * The view is not resized here. The change goes to the page state, and the view is resized in
     * handlePayload when a MultiplierChanged payload arrives.
     */
    override fun onMultiplier(blockId: String, multiplier: Float) {
        listener.onStateChanged(PDPAction.MultiplierChanged(blockId, multiplier))
    }

    /**
     * Analytics uses the view item's blockId and url, not the blockId argument. If the bound item
     * is not a CustomBlockViewItem, nothing is logged and no product is opened.
     */
    override fun onProductOpen(
        blockId: String,
        productRawId: String,
        variantRawId: String?,
        newActivity: Boolean
    ) {
        (viewItem as? CustomBlockViewItem)?.run {
            analytics.logCustomBlockInteracted(
                blockId = this.blockId,
                url = this.url,
                index = bindingAdapterPosition,
                interaction = CustomBlockInteractionType.product_viewed,
                pageName = CustomBlockLocation.pdp
            )
            listener.openProductFromId(
                productRawId,
                variantRawId,
                ProductViewSource.pdp_custom_block,
                newActivity
            )
        }
    }

    /**
     * Returns null when the bound item is not a CustomBlockViewItem. Otherwise it returns the
     * listener's flow. The interaction is logged before that flow is collected, so it is recorded
     * even if the removal later fails.
     */
    override fun onRemoveCartItems(
        blockId: String,
        cartItems: List<CustomBlockCartItem>
    ): Flow<Result<Unit>>? {
        return (viewItem as? CustomBlockViewItem)?.run {
            analytics.logCustomBlockInteracted(
                blockId = this.blockId,
                url = this.url,
                index = bindingAdapterPosition,
                interaction = CustomBlockInteractionType.remove_from_cart,
                pageName = CustomBlockLocation.pdp
            )
            listener.removeCartItemsFromCustomBlock(cartItems, CartUpdateSource.custom_block_remove)
        }
    }

    /**
     * Follows the same rule as removal: null when the item type does not match, otherwise the
     * listener's flow after the add_to_cart event is logged.
     */
    override fun onAddCartItems(
        blockId: String,
        cartItems: List<CustomBlockCartItem>
    ): Flow<Result<Unit>>? {
        return (viewItem as? CustomBlockViewItem)?.run {
            analytics.logCustomBlockInteracted(
                blockId = this.blockId,
                url = this.url,
                index = bindingAdapterPosition,
                interaction = CustomBlockInteractionType.add_to_cart,
                pageName = CustomBlockLocation.pdp
            )
            listener.addToCartFromCustomBlock(cartItems, CartAddSource.cart_custom_block)
        }
    }

    /**
     * Unlike the navigation callbacks, this one forwards without checking the view item and
     * without logging.
     */
    override fun onToast(blockId: String, message: String, messageType: ToastType) {
        listener.showToast(message, messageType)
    }

    override fun onCollectionIdOpen(blockId: String, collectionRawId: String) {
        (viewItem as? CustomBlockViewItem)?.run {
            analytics.logCustomBlockInteracted(
                blockId = this.blockId,
                url = this.url,
                index = bindingAdapterPosition,
                interaction = CustomBlockInteractionType.collection_viewed,
                pageName = CustomBlockLocation.pdp
            )
            // The raw id is converted through RawIdHelper.toCollectionId before navigation,
            // whereas onCollectionHandleOpen passes its handle string unchanged.
            listener.openProductsListById(
                collectionId = RawIdHelper.toCollectionId(collectionRawId),
                viewSource = CollectionViewSource.pdp_custom_block
            )
        }
    }

    override fun onCollectionHandleOpen(blockId: String, collectionHandle: String) {
        (viewItem as? CustomBlockViewItem)?.run {
            analytics.logCustomBlockInteracted(
                blockId = this.blockId,
                url = this.url,
                index = bindingAdapterPosition,
                interaction = CustomBlockInteractionType.collection_viewed,
                pageName = CustomBlockLocation.pdp
            )
            listener.openProductsListByHandle(
                collectionHandle = collectionHandle,
                viewSource = CollectionViewSource.pdp_custom_block
            )
        }
    }

    /**
     * Only the discount code is forwarded to the page listener after the interaction is logged.
     */
    override fun onApplyDiscount(blockId: String, discountCode: String, callback: (String) -> Unit) {
        (viewItem as? CustomBlockViewItem)?.run {
            analytics.logCustomBlockInteracted(
                blockId = this.blockId,
                url = this.url,
                index = bindingAdapterPosition,
                interaction = CustomBlockInteractionType.discount_applied,
                pageName = CustomBlockLocation.pdp
            )
            listener.applyDiscount(discountCode)
        }
    }

    override fun onRemoveDiscounts(blockId: String) {
        (viewItem as? CustomBlockViewItem)?.run {
            analytics.logCustomBlockInteracted(
                blockId = this.blockId,
                url = this.url,
                index = bindingAdapterPosition,
                interaction = CustomBlockInteractionType.discounts_removed,
                pageName = CustomBlockLocation.pdp
            )
            listener.removeDiscounts()
        }
    }

    /**
     * Any other payload type is ignored.
     */
    override fun handlePayload(payload: PDPPayload) {
        if (payload is PDPPayload.MultiplierChanged) {
            binding.customBlock.setMultiplier(payload.multiplier)
        }
    }

    /**
     * Reconnects the cached web view for this block's id with the same listeners object used in
     * bind.
     */
    override fun attach() {
        (viewItem as? CustomBlockViewItem)?.run {
            customBlockWebViewCache.attach(this.id, customBlockListeners)
        }
    }

    /**
     * Mirrors attach with the same id and listeners object, so the cache sees a matching pair.
     */
    override fun detach() {
        (viewItem as? CustomBlockViewItem)?.run {
            customBlockWebViewCache.detach(this.id, customBlockListeners)
        }
    }


    /**
     * The adapter position at the moment of the impression is logged as the index.
     */
    override fun logImpression() {
        (viewItem as? CustomBlockViewItem)?.run {
            analytics.logCustomBlockViewed(
                blockId = this.blockId,
                url = this.url,
                index = bindingAdapterPosition,
                pageName = CustomBlockLocation.pdp
            )
        }
    }

    /**
     * The adapter position tells the page listener which block asked to scroll.
     */
    override fun onScrollToTop() {
        listener.scrollToTop(bindingAdapterPosition)
    }

    override fun onScrollToBottom() {
        listener.scrollToBottom(bindingAdapterPosition)
    }

    /**
     * Suspends while it collects the activity result flow. The callback gets true only when a
     * result's resultCode is RESULT_OK, and it is called once for each emitted result. If there is
     * no activity component or no result flow, nothing is launched and the callback is never
     * called. With no activity, the package name is an empty string.
     */
    override suspend fun openAuthenticationFlow(isCreate: Boolean, callback: (Boolean) -> Unit) {
        val packageName = BelvirexBaseApplication.instance.activityComponent?.activity?.packageName ?: ""
        val intent = UserAuthenticationNavigator.getIntent(
            packageName = packageName,
            input = null,
            address = null,
            clientType = null,
            isCreate = isCreate
        )

        // Reports whether the authentication screen finished successfully
        BelvirexBaseApplication.instance.activityComponent?.activityResultFlow?.invoke(intent)?.collect { result ->
            callback(result.resultCode == Activity.RESULT_OK)
        }
    }

    /**
     * The delegate is called explicitly before logging, so an exception from it skips the
     * analytics event.
     */
    override suspend fun onUpdateCartNote(blockId: String, note: String) {
        customBlockActionListener.onUpdateCartNote(blockId, note)
        (viewItem as? CustomBlockViewItem)?.run {
            analytics.logCustomBlockInteracted(
                blockId = this.blockId,
                url = this.url,
                index = bindingAdapterPosition,
                interaction = CustomBlockInteractionType.update_cart_note,
                pageName = CustomBlockLocation.pdp
            )
        }
    }

    /**
     * Same order as onUpdateCartNote: delegate first, then log update_cart_attributes only if the
     * bound item is a CustomBlockViewItem.
     */
    override suspend fun onUpdateCartAttributes(blockId: String, attributes: List<Pair<String, String>>) {
        customBlockActionListener.onUpdateCartAttributes(blockId, attributes)
        (viewItem as? CustomBlockViewItem)?.run {
            analytics.logCustomBlockInteracted(
                blockId = this.blockId,
                url = this.url,
                index = bindingAdapterPosition,
                interaction = CustomBlockInteractionType.update_cart_attributes,
                pageName = CustomBlockLocation.pdp
            )
        }
    }
}
