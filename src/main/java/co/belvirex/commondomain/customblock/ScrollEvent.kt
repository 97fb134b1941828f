package co.belvirex.commondomain.customblock

/**
 * Asks the list to scroll to the item at [position].
 */
data class ScrollEvent(val position: Int)
