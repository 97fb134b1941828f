package co.belvirex.commondomain.navigation

/**
 * An app screen as a message names it: its type and, for screens of one item, the item's id.
 */
data class GsonDestination(
    val type: String?,
    val id: String?
)
