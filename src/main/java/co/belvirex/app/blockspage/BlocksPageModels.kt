package co.belvirex.app.blockspage

/**
 * An item of the blocks page's list.
 */
sealed class BlocksPageViewItem {
    /**
     * The adapter matches items across updates by this id, so two blocks on one page need
     * different ids.
     */
    abstract val blockId: String

    /**
     * A custom block: a web page at [url] with [variables], [multiplier] times the width in height.
     * [blockId] is the block's id on the page, [customBlockId] the custom block's own id.
     */
    data class CustomViewItem(
        override val blockId: String,
        val customBlockId: String,
        val url: String,
        val variables: Map<String, String>,
        val multiplier: Float?
    ) : BlocksPageViewItem()
}

/**
 * [blocks] is null while no page is shown (loading, error, login needed).
 */
data class BlocksPageUIState(
    val isLoading: Boolean = false,
    val blocks: List<BlocksPageViewItem>? = null
)

/**
 * A missing title arrives as an empty string and a missing displayTitle as false.
 */
data class BlocksPageTitleUIState(
    val title: String,
    val displayTitle: Boolean
)
