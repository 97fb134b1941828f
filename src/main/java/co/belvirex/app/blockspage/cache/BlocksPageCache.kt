package co.belvirex.app.blockspage.cache

import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.app.utils.customblock.CustomBlockWebViewCache
import co.belvirex.app.utils.helpers.heap.HeapIntegrationHelperInterface
import co.belvirex.commonui.listeners.CustomBlockWebViewCacheInterface
import javax.inject.Inject

/**
 * What a blocks page keeps while it lives: its custom blocks' web views.
 */
class BlocksPageCache @Inject constructor(
    heapIntegrationHelper: HeapIntegrationHelperInterface
) {
    /**
     * The web views get the application as their context, not an activity, so this can only be
     * built after Application.onCreate has set instance.
     */
    val webViewCache: CustomBlockWebViewCacheInterface =
        CustomBlockWebViewCache(BelvirexBaseApplication.instance, heapIntegrationHelper)
}
