/*
 * Base RecyclerView holder for every dashboard block: the constructor inflates the given layout,
 * and subclasses draw their content in onBlockChange, which the block setter triggers.
 * logViewEvent sends a view event to the AnalyticsHelper method that matches the destination type.
 * setupClick installs a click listener that checks the destination, starts click logging on the IO
 * dispatcher, and passes navigation to the ItemsClickListener. A Static destination is logged when
 * viewed but ignored when clicked, and a null destination is ignored in both cases.
 */
package co.belvirex.app.dashboard.utils.viewholders

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.belvirex.app.dashboard.utils.sealeds.DashboardBlock
import co.belvirex.app.dashboard.utils.sealeds.DashboardBlockDestination
import co.belvirex.app.utils.analytics.AnalyticsHelper
import co.belvirex.app.utils.listeners.ItemsClickListener
import co.belvirex.commonandroid.extensions.view.inflate
import co.belvirex.commonandroid.extensions.view.setSafeOnClickListener
import co.belvirex.datamodel.models.analytics.BlockAnalytics

import com.belvirex.tracker.events.CollectionViewSource
import com.belvirex.tracker.events.ProductViewSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Base view holder shared by all kinds of dashboard blocks: view/click analytics and click handling.
 */
abstract class DashboardBlockViewHolder(parent: ViewGroup, layout: Int) :
    RecyclerView.ViewHolder(parent.inflate(layout)) {

    /**
     * The block setter calls this with each newly assigned, non-null block; subclasses bind their
     * views here.
     */
    abstract fun onBlockChange(block: DashboardBlock)

    /**
     * The setter compares blocks with equals, so assigning an equal block (for example, a rebind
     * with unchanged data) skips onBlockChange, and assigning null clears the field without any
     * callback.
     */
    var block: DashboardBlock? = null
        set(homeSectionBlock) {
            if (field != homeSectionBlock) {
                field = homeSectionBlock

                homeSectionBlock?.let {
                    onBlockChange(it)
                }
            }
        }

    /**
     * A null destination matches no branch, so nothing is logged; each branch gets its helper from
     * AnalyticsHelper.newInstance().
     */
    fun logViewEvent(destination: DashboardBlockDestination?, blockAnalytics: BlockAnalytics) {
        when (destination) {
            is DashboardBlockDestination.Collection -> {
                AnalyticsHelper.newInstance().logCollectionBlockViewed(
                    blockAnalytics,
                    destination.collection
                )
            }

            is DashboardBlockDestination.Webpage -> {
                AnalyticsHelper.newInstance().logWebPageBlockViewed(blockAnalytics)
            }

            is DashboardBlockDestination.Product -> {
                AnalyticsHelper.newInstance().logProductBlockViewed(
                    blockAnalytics,
                    destination.productId
                )
            }

            is DashboardBlockDestination.Static -> {
                AnalyticsHelper.newInstance().logStaticBlockViewed(blockAnalytics)
            }
        }
    }

    /**
     * The destination and view sources are captured when the listener is set, so call this again
     * during binding whenever they change.
     */
    fun setupClick(
        itemsClickListener: ItemsClickListener,
        collectionViewSource: CollectionViewSource,
        productViewSource: ProductViewSource,
        blockAnalytics: BlockAnalytics,
        destination: DashboardBlockDestination?,
    ) {
        itemView.setSafeOnClickListener {
            // Click analytics are logged off the main thread before the listener is notified
            when (destination) {
                is DashboardBlockDestination.Collection -> {
                    // The launched coroutine is not awaited, so the listener call below runs
                    // whether or not the log has finished.
                    CoroutineScope(Dispatchers.IO).launch {
                        logCollectionBlockClicked(blockAnalytics, destination)
                    }
                    itemsClickListener.onCollectionClicked(destination.collection, collectionViewSource)
                }

                is DashboardBlockDestination.Webpage -> {
                    CoroutineScope(Dispatchers.IO).launch {
                        logWebPageBlockClicked(blockAnalytics)
                    }
                    itemsClickListener.onWebPageClicked(destination.url)
                }

                is DashboardBlockDestination.Product -> {
                    CoroutineScope(Dispatchers.IO).launch {
                        logProductBlockClicked(blockAnalytics)
                    }
                    // Static and null destinations reach else, so the click neither logs anything
                    // nor notifies the listener.
                    itemsClickListener.onProductClicked(destination.productId, productViewSource)
                }

                else -> Unit
            }
        }
    }
}
