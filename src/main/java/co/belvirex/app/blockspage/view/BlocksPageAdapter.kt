/*
 * Shows the blocks page list. Each item becomes a custom block view holder sharing the web view
 * cache, chrome client listener and view model. ListAdapter diffs each submitted list against the
 * last one on a background thread. Attach and detach calls are forwarded to holders that take
 * them, both for the holder's own state and for impression tracking.
 */
package co.belvirex.app.blockspage.view

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.blockspage.BlocksPageViewItem
import co.belvirex.app.blockspage.BlocksPageViewModel
import co.belvirex.commondomain.interfaces.WebChromeClientListener
import co.belvirex.commonui.helpers.ViewHolderImpressionMonitor
import co.belvirex.commonui.interfaces.ViewHolderImpression
import co.belvirex.commonui.listeners.AttachedToWindowListener
import co.belvirex.commonui.listeners.CustomBlockWebViewCacheInterface

class BlocksPageAdapter(
    private val webViewCache: CustomBlockWebViewCacheInterface,
    private val webChromeClientListener: WebChromeClientListener,
    private val viewHolderImpressionMonitor: ViewHolderImpressionMonitor,
    private val viewModel: BlocksPageViewModel
) : ListAdapter<BlocksPageViewItem, RecyclerView.ViewHolder>(DIFF) {

    /**
     * There is one view type, so every holder is a custom block holder, whatever the item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BlocksPageCustomBlockViewHolder(parent, webChromeClientListener, viewModel, webViewCache)

    /**
     * The when covers the only item type, and the cast holds because onCreateViewHolder makes only
     * this holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is BlocksPageViewItem.CustomViewItem -> (holder as BlocksPageCustomBlockViewHolder).bindCustomBlockItem(item)
        }
    }

    /**
     * Holders that implement neither interface are left alone; holders that implement both get
     * both calls.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as? AttachedToWindowListener)?.attach()
        (holder as? ViewHolderImpression)?.let(viewHolderImpressionMonitor::onAttached)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? AttachedToWindowListener)?.detach()
        (holder as? ViewHolderImpression)?.let(viewHolderImpressionMonitor::onDetached)
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<BlocksPageViewItem>() {
            // Items are the same block when their page block ids match. Contents match only when
            // every field, the variables map included, is equal; otherwise the holder is rebound.
            override fun areItemsTheSame(oldItem: BlocksPageViewItem, newItem: BlocksPageViewItem) =
                oldItem.blockId == newItem.blockId

            override fun areContentsTheSame(oldItem: BlocksPageViewItem, newItem: BlocksPageViewItem) =
                oldItem == newItem
        }
    }
}
