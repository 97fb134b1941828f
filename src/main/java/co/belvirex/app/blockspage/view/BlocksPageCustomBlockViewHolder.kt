/*
 * Shows one web-based custom block on the blocks page and routes the block's requests back to the
 * page's view model. bindCustomBlockItem stores the current item and gives the shared WebView
 * cache this holder's listener bundle, so the cache's callbacks arrive at the overrides below.
 * Most action callbacks read the stored item for its customBlockId and url and pair them with the
 * holder's adapter position at call time. Until an item is bound, those callbacks do nothing or
 * return null. attach and detach pass window events to the cache, keyed by the block id, and any
 * listener method not overridden here goes to the delegated customBlockActionListener.
 */
package co.belvirex.app.blockspage.view

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.app.blockspage.BlocksPageViewItem
import co.belvirex.app.blockspage.BlocksPageViewModel
import co.belvirex.app.blockspage.R
import co.belvirex.app.utils.analytics.AnalyticsHelper
import co.belvirex.app.utils.analytics.AnalyticsInterface
import co.belvirex.app.utils.navigation.UserAuthenticationNavigator
import co.belvirex.app.utils.repositories.appconfig.AppConfigRepository
import co.belvirex.commonandroid.extensions.view.inflate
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
import co.belvirex.commonui.listeners.CustomBlockWebViewCacheInterface
import co.belvirex.utilities.extensions.kotlin.orFalse
import com.belvirex.tracker.events.AccountCreateSource
import com.belvirex.tracker.events.CustomBlockInteractionType
import com.belvirex.tracker.events.CustomBlockLocation
import kotlinx.coroutines.flow.Flow
import kotlin.Result

/**
 * The injected customBlockActionListener does two jobs. It is the Kotlin delegate for every
 * listener method not overridden here, and it is called directly by the cart note and attribute
 * overrides before they log analytics.
 */
class BlocksPageCustomBlockViewHolder(
    private val parent: ViewGroup,
    webChromeClientListener: WebChromeClientListener,
    private val viewModel: BlocksPageViewModel,
    private val webViewCache: CustomBlockWebViewCacheInterface,
    private val customBlockActionListener: CustomBlockActionListener =
        BelvirexBaseApplication.instance.appComponent.customBlockActionListener,
    private val appConfigRepository: AppConfigRepositoryInterface = AppConfigRepository,
) : RecyclerView.ViewHolder(
    parent.inflate(R.layout.item_custom_block)
), CustomBlockActionListener by customBlockActionListener, AttachedToWindowListener,
    ViewHolderImpression {

    /**
     * This is null until the first bind and is replaced each time the recycled holder is rebound,
     * so callbacks always act for whichever item is currently shown.
     */
    private var customViewItem: BlocksPageViewItem.CustomViewItem? = null

    private val binding = ItemCustomBlockBinding.bind(itemView)

    private val analytics: AnalyticsInterface = AnalyticsHelper.newInstance()

    /**
     * This passes the holder itself, not the delegate, so block callbacks reach the overrides that
     * add view model routing and analytics. It is built once per holder, so attach and detach hand
     * the cache the same instance it got at bind.
     */
    private val customBlockListeners = CustomBlockListeners(
        customBlockActionListener = this,
        webChromeClientListener = webChromeClientListener
    )

    fun bindCustomBlockItem(customViewItem: BlocksPageViewItem.CustomViewItem) {
        // A null multiplier becomes 1f, and the check below also maps 0 or -2 to 1f, while 1.5
        // passes through unchanged.
        val multiplier = customViewItem.multiplier ?: 1f
        // Non-positive multipliers fall back to the default aspect ratio
        binding.customBlock.setMultiplier(if (multiplier <= 0) 1f else multiplier)

        // The item is stored before the block goes to the cache, so any callback the cache makes
        // from then on finds this item.
        this.customViewItem = customViewItem

        // The web bridge flag is read from the config LiveData's current value only at bind time,
        // so a later config change affects this block only after it is rebound.
        webViewCache.bind(
            holder = binding.customView,
            blockId = customViewItem.blockId,
            customBlockUrl = customViewItem.url,
            customBlockVariables = customViewItem.variables,
            customBlockListeners = customBlockListeners,
            isCart = false,
            isJavascriptScrollEnabled = FeatureFlagRepository.isJavascriptScrollEnabled,
            isWebBridgeEnabled = appConfigRepository.getAppConfigLiveData().value?.featureFlags?.isWebBridgeEnabled.orFalse(),
        )
    }

    override fun onLoading(blockId: String, loading: Boolean) {
        binding.loadingProgressBar.setVisible(loading)
    }

    override fun onMultiplier(blockId: String, multiplier: Float) {
        // A multiplier reported by the block is applied as given, without the non-positive
        // fallback used at bind.
        binding.customBlock.setMultiplier(multiplier)
    }

    override fun onProductOpen(
        blockId: String,
        productRawId: String,
        variantRawId: String?,
        newActivity: Boolean
    ) {
        // bindingAdapterPosition is read when the callback fires, not at bind, so it reflects
        // moves since then and can be RecyclerView.NO_POSITION if the holder is no longer bound to
        // an adapter position.
        customViewItem?.let {
            viewModel.openProduct(
                productRawId = productRawId,
                variantRawId = variantRawId,
                customBlockId = it.customBlockId,
                customBlockUrl = it.url,
                customBlockIndex = bindingAdapterPosition
            )
        }
    }

    override fun onAddCartItems(
        blockId: String,
        cartItems: List<CustomBlockCartItem>
    ): Flow<Result<Unit>>? {
        // With no bound item this returns null instead of a flow, so the caller gets no
        // add-to-cart result.
        return customViewItem?.let { customViewItem ->
            viewModel.addToCartFromCustomBlock(
                cartItems = cartItems,
                customBlockId = customViewItem.customBlockId,
                customBlockUrl = customViewItem.url,
                customBlockIndex = bindingAdapterPosition
            )
        }
    }

    override fun onRemoveCartItems(
        blockId: String,
        cartItems: List<CustomBlockCartItem>
    ): Flow<Result<Unit>>? {
        // This mirrors onAddCartItems: the view model supplies the flow, and it is null when
        // nothing is bound.
        return customViewItem?.let { customViewItem ->
            viewModel.removeFromCartFromCustomBlock(
                cartItems = cartItems,
                customBlockId = customViewItem.customBlockId,
                customBlockUrl = customViewItem.url,
                customBlockIndex = bindingAdapterPosition
            )
        }
    }

    override fun onToast(blockId: String, message: String, messageType: ToastType) {
        // The toast needs no item data, so it is shown even before any item is bound.
        viewModel.showToast(message = message, toastType = messageType)
    }

    override fun onCollectionIdOpen(blockId: String, collectionRawId: String) {
        customViewItem?.let {
            viewModel.openCollectionById(
                collectionId = collectionRawId,
                customBlockId = it.customBlockId,
                customBlockUrl = it.url,
                customBlockIndex = bindingAdapterPosition
            )
        }
    }

    override fun onCollectionHandleOpen(blockId: String, collectionHandle: String) {
        customViewItem?.let {
            viewModel.openCollectionByHandle(
                collectionHandle = collectionHandle,
                customBlockId = it.customBlockId,
                customBlockUrl = it.url,
                customBlockIndex = bindingAdapterPosition
            )
        }
    }

    /**
     * The callback gets the outcome's message, so the block learns whether the discount applied.
     */
    override fun onApplyDiscount(blockId: String, discountCode: String, callback: (String) -> Unit) {
        // This is skipped entirely when no item is bound, and in that case the callback is never
        // invoked.
        customViewItem?.let {
            viewModel.applyDiscountOnCustomBlockAction(
                discountCode = discountCode,
                customBlockId = it.customBlockId,
                customBlockUrl = it.url,
                customBlockIndex = bindingAdapterPosition,
                callback = callback,
            )
        }
    }

    override fun onRemoveDiscounts(blockId: String) {
        customViewItem?.let {
            viewModel.removeDiscountsOnCustomBlockAction(
                customBlockId = it.customBlockId,
                customBlockUrl = it.url,
                customBlockIndex = bindingAdapterPosition,
            )
        }
    }

    override fun attach() {
        // This is a no-op for a holder that was never bound, since the cache is keyed by the
        // stored item's blockId.
        customViewItem?.let { customViewItem ->
            webViewCache.attach(
                blockId = customViewItem.blockId,
                customBlockListeners = customBlockListeners
            )
        }
    }

    override fun detach() {
        // This is the counterpart of attach, using the same blockId and listener bundle so the
        // cache can pair the two calls.
        customViewItem?.let { customViewItem ->
            webViewCache.detach(
                blockId = customViewItem.blockId,
                customBlockListeners = customBlockListeners
            )
        }
    }

    override fun logImpression() {
        // The impression is logged only for a bound item, with the current adapter position and
        // the blocks page as location.
        customViewItem?.let {
            analytics.logCustomBlockViewed(
                customBlockId = it.customBlockId,
                customBlockUrl = it.url,
                customBlockIndex = bindingAdapterPosition,
                customBlockLocation = CustomBlockLocation.blocks_page
            )
        }
    }

    override fun onScrollToTop() {
        // The position is read at call time so the view model can tell which block reached its
        // top.
        viewModel.customBlockScrollToTop(bindingAdapterPosition)
    }

    override fun onScrollToBottom() {
        viewModel.customBlockScrollToBottom(bindingAdapterPosition)
    }

    override suspend fun openAuthenticationFlow(isCreate: Boolean, callback: (Boolean) -> Unit) {
        // If no activity component exists, the safe calls below skip the launch and the callback
        // is never called.
        val packageName = BelvirexBaseApplication.instance.activityComponent?.activity?.packageName ?: ""
        // collect suspends until the result flow completes, and each emitted result calls the
        // callback with true only when the result code is Activity.RESULT_OK.
        BelvirexBaseApplication.instance.activityComponent?.activityResultFlow?.invoke(
            UserAuthenticationNavigator.getIntent(
                basePackage = packageName,
                accountCreateSource = AccountCreateSource.blocks_page,
                isCreate = isCreate,
            )
        )?.collect { result ->
            callback(result.resultCode == Activity.RESULT_OK)
        }
    }

    override suspend fun onUpdateCartNote(blockId: String, note: String?) {
        // The delegated listener does the cart update first, and the interaction is logged only
        // after it returns. If it throws, nothing is logged.
        customBlockActionListener.onUpdateCartNote(blockId, note)

        // The logged id is the blockId argument, while the url and position come from the bound
        // item, and no log is written when nothing is bound.
        customViewItem?.let { customViewItem ->
            analytics.logCustomBlockInteracted(
                customBlockId = blockId,
                customBlockUrl = customViewItem.url,
                customBlockIndex = bindingAdapterPosition,
                customBlockInteractionType = CustomBlockInteractionType.update_cart_note,
                customBlockLocation = CustomBlockLocation.blocks_page
            )
        }
    }

    override suspend fun onUpdateCartAttributes(
        blockId: String,
        attributes: List<Pair<String, String>>
    ) {
        // This follows the same order as onUpdateCartNote: the listener updates the attributes,
        // then the interaction is logged with its own interaction type.
        customBlockActionListener.onUpdateCartAttributes(blockId, attributes)

        customViewItem?.let { customViewItem ->
            analytics.logCustomBlockInteracted(
                customBlockId = blockId,
                customBlockUrl = customViewItem.url,
                customBlockIndex = bindingAdapterPosition,
                customBlockInteractionType = CustomBlockInteractionType.update_cart_attributes,
                customBlockLocation = CustomBlockLocation.blocks_page
            )
        }
    }
}
