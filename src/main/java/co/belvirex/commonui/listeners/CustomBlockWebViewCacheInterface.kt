package co.belvirex.commonui.listeners

import android.view.ViewGroup

/**
 * Keeps one web view per custom block id, so a block's page survives its view holder being recycled.
 */
interface CustomBlockWebViewCacheInterface {
    /**
     * Puts the block's web view into [holder], creating it (and loading [customBlockUrl] with
     * [customBlockVariables]) on the block's first bind, and makes [customBlockListeners] hear it.
     */
    fun bind(
        holder: ViewGroup,
        blockId: String,
        customBlockUrl: String,
        customBlockVariables: Map<String, String>,
        customBlockListeners: CustomBlockListeners,
        isCart: Boolean,
        isJavascriptScrollEnabled: Boolean,
        isWebBridgeEnabled: Boolean
    )

    /**
     * Pass the same listeners that bind was given for this block.
     */
    fun attach(blockId: String, customBlockListeners: CustomBlockListeners)

    fun detach(blockId: String, customBlockListeners: CustomBlockListeners)

    /**
     * Destroys every cached web view.
     */
    fun clear()
}
