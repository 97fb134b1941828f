/*
 * Defines the analytics calls the app makes, and gives a Tracker-backed implementation that turns
 * each call into a named event with a map of properties. The implementation keeps no state, and
 * instances come only from newInstance.
 */
package co.belvirex.app.utils.analytics

import co.belvirex.app.utils.repositories.cart.CartLineItem
import com.belvirex.tracker.Tracker
import com.belvirex.tracker.events.CustomBlockInteractionType
import com.belvirex.tracker.events.CustomBlockLocation

interface AnalyticsInterface {
    fun logCustomBlockViewed(
        customBlockId: String,
        customBlockUrl: String,
        customBlockIndex: Int,
        customBlockLocation: CustomBlockLocation
    )

    fun logCustomBlockInteracted(
        customBlockId: String,
        customBlockUrl: String,
        customBlockIndex: Int,
        customBlockInteractionType: CustomBlockInteractionType,
        customBlockLocation: CustomBlockLocation
    )

    fun logCartItemsAdded(items: List<CartLineItem>)

    fun logCartItemsRemoved(items: List<CartLineItem>)
}

/**
 * Sends the app's analytics events to the tracker.
 */
class AnalyticsHelper private constructor() : AnalyticsInterface {
    override fun logCustomBlockViewed(
        customBlockId: String,
        customBlockUrl: String,
        customBlockIndex: Int,
        customBlockLocation: CustomBlockLocation
    ) {
        // Enum arguments are sent as their constant names, so renaming a constant changes the
        // reported value, while the index stays a number.
        Tracker.track(
            "custom_block_viewed",
            mapOf("id" to customBlockId, "url" to customBlockUrl, "index" to customBlockIndex, "location" to customBlockLocation.name)
        )
    }

    override fun logCustomBlockInteracted(
        customBlockId: String,
        customBlockUrl: String,
        customBlockIndex: Int,
        customBlockInteractionType: CustomBlockInteractionType,
        customBlockLocation: CustomBlockLocation
    ) {
        Tracker.track(
            "custom_block_interacted",
            mapOf(
                "id" to customBlockId, "url" to customBlockUrl, "index" to customBlockIndex,
                "type" to customBlockInteractionType.name, "location" to customBlockLocation.name
            )
        )
    }

    override fun logCartItemsAdded(items: List<CartLineItem>) {
        // Only variant ids are sent, in list order with duplicates kept, and an empty list sends
        // an empty "variants" list.
        Tracker.track("cart_items_added", mapOf("variants" to items.map { it.variantId }))
    }

    override fun logCartItemsRemoved(items: List<CartLineItem>) {
        Tracker.track("cart_items_removed", mapOf("variants" to items.map { it.variantId }))
    }

    companion object {
        /**
         * Returns a new instance on each call, and the private constructor leaves this as the only
         * way to create one.
         */
        fun newInstance(): AnalyticsInterface = AnalyticsHelper()
    }
}
