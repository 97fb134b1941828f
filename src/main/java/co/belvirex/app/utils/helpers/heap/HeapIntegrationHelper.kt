package co.belvirex.app.utils.helpers.heap

import com.belvirex.tracker.Tracker

interface HeapIntegrationHelperInterface {
    /**
     * Called for each web view the app opens for web content, with the address it loads.
     */
    fun trackWebView(url: String)
}

/**
 * Reports each web content view the app opens to the tracker.
 */
class HeapIntegrationHelper : HeapIntegrationHelperInterface {
    /**
     * Sends the full address, including any query parameters such as custom block variables.
     */
    override fun trackWebView(url: String) {
        Tracker.track("web_view_opened", mapOf("url" to url))
    }
}
