/*
 * Renders the blocks of one dashboard tab in a RecyclerView. It turns each DashboardBlock's type
 * into a view type and builds the matching view holder from the listeners and helpers passed in. A
 * full bind just hands the block to the holder, while holders that handle payloads can refresh
 * from DashboardBlocksPayload partial updates instead. Attach and detach callbacks drive
 * impression tracking and let attachment-aware holders start and stop themselves. For video
 * holders, they save the playback position and frame on detach so that a later attach of the same
 * block resumes from it.
 */
package co.belvirex.app.dashboard.utils.adapters

import android.graphics.Bitmap
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import co.belvirex.app.dashboard.utils.listeners.DashboardStateListener
import co.belvirex.app.dashboard.utils.sealeds.DashboardBlock
import co.belvirex.app.dashboard.utils.sealeds.DashboardBlocksPayload
import co.belvirex.app.dashboard.utils.viewholders.DashboardBannerViewHolder
import co.belvirex.app.dashboard.utils.viewholders.DashboardBlockViewHolder
import co.belvirex.app.dashboard.utils.viewholders.DashboardCountdownViewHolder
import co.belvirex.app.dashboard.utils.viewholders.DashboardCustomBlockViewHolder
import co.belvirex.app.dashboard.utils.viewholders.DashboardNotImplementedViewHolder
import co.belvirex.app.dashboard.utils.viewholders.DashboardPayloadHandler
import co.belvirex.app.dashboard.utils.viewholders.DashboardProductRecommendationsViewHolder
import co.belvirex.app.dashboard.utils.viewholders.DashboardSearchBarViewHolder
import co.belvirex.app.dashboard.utils.viewholders.DashboardUGCViewHolder
import co.belvirex.app.dashboard.utils.viewholders.DashboardVideoViewHolder
import co.belvirex.app.dashboard.utils.viewholders.DashboardWebviewViewHolder
import co.belvirex.app.dashboard.utils.viewholders.collectionsCarousel.DashboardCollectionsCarouselViewHolder
import co.belvirex.app.dashboard.utils.viewholders.featuredProductsGrid.DashboardFeaturedProductsGridViewHolder
import co.belvirex.app.dashboard.utils.viewholders.multiCollectionsCircles.DashboardMultiCollectionsCirclesViewHolder
import co.belvirex.app.dashboard.utils.viewholders.recentlyviewed.DashboardRecentlyViewedViewHolder
import co.belvirex.app.dashboard.utils.viewholders.singleCollectionCard.DashboardSingleCollectionCardViewHolder
import co.belvirex.app.dashboard.utils.viewholders.singleCollectionCarousel.DashboardSingleCollectionCarouselViewHolder
import co.belvirex.app.utils.helpers.heap.HeapIntegrationHelperInterface
import co.belvirex.app.utils.listeners.ItemsClickListener
import co.belvirex.app.utils.listeners.ProductWithVariantIdListener
import co.belvirex.app.utils.listeners.UGCListener
import co.belvirex.commondomain.interfaces.WebChromeClientListener
import co.belvirex.commondomain.settings.enums.DashboardBlockType
import co.belvirex.commonui.helpers.ViewHolderImpressionMonitor
import co.belvirex.commonui.interfaces.ViewHolderImpression
import co.belvirex.commonui.listeners.AttachedToWindowListener
import co.belvirex.commonui.listeners.SearchBarListener

import com.bumptech.glide.RequestManager

import java.util.HashMap

/**
 * Keeps no state beyond the block list and the saved video positions; every collaborator is
 * injected and passed straight to the holders that need it.
 */
class DashboardTabAdapter(
    private val glideManager: RequestManager,
    private val itemsClickListener: ItemsClickListener,
    private val ugcListener: UGCListener,
    private val recentlyViewedListener: ProductWithVariantIdListener,
    private val searchBarListener: SearchBarListener,
    private val dashboardStateListener: DashboardStateListener,
    private val viewHolderImpressionMonitor: ViewHolderImpressionMonitor,
    private val webChromeClientListener: WebChromeClientListener,
    private val lifecycle: Lifecycle,
    private val heapIntegrationHelper: HeapIntegrationHelperInterface
) : RecyclerView.Adapter<DashboardBlockViewHolder>() {

    /**
     * Blocks shown in order. Assigning a new list triggers no notify call, so whoever replaces it
     * must tell the adapter which rows changed.
     */
    var items: List<DashboardBlock> = listOf()

    /**
     * Last playback position and captured frame for each video block, written on detach and read
     * on attach. It is keyed by the block through equals and hashCode, so an entry outlives the
     * recycled holder.
     */
    private var positionWithFrame = HashMap<DashboardBlock, Pair<Int?, Bitmap?>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardBlockViewHolder {
        // viewType is the enum ordinal produced by getItemViewType, so fromInt must map that
        // ordinal back. Any type without a branch here, UNKNOWN included, gets the not-implemented
        // holder.
        return when(DashboardBlockType.fromInt(viewType)) {
            DashboardBlockType.BANNER -> DashboardBannerViewHolder(glideManager, itemsClickListener, parent)
            DashboardBlockType.COLLECTIONS_CAROUSEL -> DashboardCollectionsCarouselViewHolder(glideManager, itemsClickListener, parent)
            DashboardBlockType.FEATURED_PRODUCTS_GRID -> DashboardFeaturedProductsGridViewHolder(glideManager, itemsClickListener, parent)
            DashboardBlockType.MULTI_COLLECTIONS_CIRCLES -> DashboardMultiCollectionsCirclesViewHolder(glideManager, itemsClickListener, parent)
            DashboardBlockType.SEARCH_BAR -> DashboardSearchBarViewHolder(parent, searchBarListener)
            DashboardBlockType.SINGLE_COLLECTION_CARD -> DashboardSingleCollectionCardViewHolder(glideManager, itemsClickListener, parent)
            DashboardBlockType.SINGLE_COLLECTION_CAROUSEL -> DashboardSingleCollectionCarouselViewHolder(glideManager, itemsClickListener, parent)
            DashboardBlockType.RECENTLY_VIEWED -> DashboardRecentlyViewedViewHolder(glideManager, recentlyViewedListener, parent)
            DashboardBlockType.COUNTDOWN_TIMER -> DashboardCountdownViewHolder(parent, lifecycle)
            DashboardBlockType.WEBVIEW -> DashboardWebviewViewHolder(parent, heapIntegrationHelper)
            DashboardBlockType.SHOPPABLE_INSTAGRAM -> DashboardUGCViewHolder(parent, glideManager, ugcListener)
            DashboardBlockType.CUSTOM -> DashboardCustomBlockViewHolder(parent, dashboardStateListener, webChromeClientListener)
            DashboardBlockType.PRODUCT_RECOMMENDATIONS -> DashboardProductRecommendationsViewHolder(parent, dashboardStateListener)
            DashboardBlockType.VIDEO -> DashboardVideoViewHolder(itemsClickListener, parent)
            else -> DashboardNotImplementedViewHolder(parent)
        }
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: DashboardBlockViewHolder, position: Int) {
        // A full bind only assigns the block and leaves drawing to the holder. A position outside
        // the list yields a null block.
        holder.block = items.getOrNull(position)
    }

    override fun onBindViewHolder(holder: DashboardBlockViewHolder, position: Int, payloads: MutableList<Any>) {
        // Partial updates only reach holders that implement DashboardPayloadHandler. Payloads of
        // other classes are dropped, so a non-empty list containing none of them leaves the row as
        // it was.
        if (payloads.isNotEmpty() && holder is DashboardPayloadHandler) {
            payloads
                .filterIsInstance<DashboardBlocksPayload>()
                .forEach {
                    // The block is reassigned before each payload so the handler sees the current
                    // list entry, not the one from the last full bind.
                    holder.block = items.getOrNull(position)
                    holder.handlePayload(it)
                }
        } else {
            // With no payloads, or with a holder that cannot take them, the default path falls
            // back to the two-argument full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A missing block reports UNKNOWN, so a stale position past the end still yields a valid
        // view type.
        return (items.getOrNull(position)?.type ?: DashboardBlockType.UNKNOWN).ordinal
    }

    override fun onViewAttachedToWindow(holder: DashboardBlockViewHolder) {
        // Start impression tracking for this ViewHolder
        if (holder is ViewHolderImpression) viewHolderImpressionMonitor.onViewAttachedToWindow(holder)
        // Holders that listen for attachment take precedence; the video branch below only runs for
        // holders that do not implement that interface.
        if(holder is AttachedToWindowListener) {
            holder.attach()
        } else {
            when(holder) {
                is DashboardVideoViewHolder -> {
                    holder.block?.let { block ->
                        holder.resume(positionWithFrame[block] ?: Pair(0,null))
                    }
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: DashboardBlockViewHolder) {
        // Stop impression tracking for this ViewHolder
        if (holder is ViewHolderImpression) viewHolderImpressionMonitor.onViewDetachedFromWindow(holder)
        // Mirrors the attach order: tracking stops first, then the holder detaches or a video
        // holder saves its state.
        if(holder is AttachedToWindowListener) {
            holder.detach()
        } else {
            // The Pair returned by pause() replaces any earlier entry for the same block, so only
            // the most recent position and frame are kept.
            when(holder) {
                is DashboardVideoViewHolder -> {
                    // pause() runs on the main thread, like resume(), so the HashMap holds the
                    // latest entry before a reattach reads it.
                    holder.block?.let { block ->
                        positionWithFrame[block] = holder.pause()
                    }
                }
            }

        }
    }
}
