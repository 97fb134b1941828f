/*
 * Keeps each block's WebView alive across rebinds, so its page is loaded only once, and stores the
 * entries by block id in a plain HashMap. bind creates an entry on first use and then moves the
 * web view into the new holder. attach and detach swap the listeners an entry reports to, and
 * clear destroys everything so the next bind starts over. Each entry's bridge and web clients read
 * entry.listeners when an event happens, not a copy taken at creation. These view calls must run
 * on the main thread.
 */
package co.belvirex.app.utils.customblock

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import co.belvirex.app.utils.helpers.heap.HeapIntegrationHelperInterface
import co.belvirex.commonui.listeners.CustomBlockListeners
import co.belvirex.commonui.listeners.CustomBlockWebViewCacheInterface

/**
 * One web view per custom block id. A block's web view is created and loads the block's URL, with its
 * variables as query parameters, on the block's first bind; later binds move it into the new holder.
 * Page loading, file chooser requests and, when the web bridge is enabled, the page's messages (see
 * [CustomBlockWebBridge]) go to the listeners bound or attached last.
 */
class CustomBlockWebViewCache(
    private val context: Context,
    private val heapIntegrationHelper: HeapIntegrationHelperInterface
) : CustomBlockWebViewCacheInterface {

    private class Entry(blockId: String, val webView: WebView) {
        var listeners: CustomBlockListeners? = null
        /**
         * The supplier reads listeners when called, so swapping listeners redirects bridge
         * messages without rebuilding the bridge.
         */
        val bridge = CustomBlockWebBridge(blockId, webView) { listeners?.customBlockActionListener }
    }

    private val entries = HashMap<String, Entry>()

    override fun bind(
        holder: ViewGroup,
        blockId: String,
        customBlockUrl: String,
        customBlockVariables: Map<String, String>,
        customBlockListeners: CustomBlockListeners,
        isCart: Boolean,
        isJavascriptScrollEnabled: Boolean,
        isWebBridgeEnabled: Boolean
    ) {
        // URL, variables and flags only count on the first bind of a block id, and later binds
        // reuse the loaded page as it is.
        val entry = entries.getOrPut(blockId) {
            create(blockId, customBlockUrl, customBlockVariables, isJavascriptScrollEnabled, isWebBridgeEnabled)
        }
        entry.listeners = customBlockListeners
        (entry.webView.parent as? ViewGroup)?.removeView(entry.webView)
        holder.removeAllViews()
        holder.addView(entry.webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun attach(blockId: String, customBlockListeners: CustomBlockListeners) {
        entries[blockId]?.listeners = customBlockListeners
    }

    override fun detach(blockId: String, customBlockListeners: CustomBlockListeners) {
        // Identity check: a late detach from an old holder must not clear listeners that a newer
        // bind or attach installed.
        entries[blockId]?.takeIf { it.listeners === customBlockListeners }?.listeners = null
    }

    override fun clear() {
        entries.values.forEach {
            // The bridge is cancelled first so no queued message reaches a listener after the web
            // view is destroyed, and emptying the map makes the next bind reload.
            it.bridge.cancel()
            it.webView.destroy()
        }
        entries.clear()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun create(
        blockId: String,
        url: String,
        variables: Map<String, String>,
        isJavascriptScrollEnabled: Boolean,
        isWebBridgeEnabled: Boolean
    ): Entry {
        val webView = WebView(context)
        // The entry exists before the clients below are set, so their callbacks can read its
        // listeners.
        val entry = Entry(blockId, webView)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.isVerticalScrollBarEnabled = isJavascriptScrollEnabled
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                entry.listeners?.customBlockActionListener?.onLoading(blockId, true)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                entry.listeners?.customBlockActionListener?.onLoading(blockId, false)
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            // Returning false when no listener takes the request tells the WebView it was not
            // handled.
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean = entry.listeners?.webChromeClientListener?.onShowFileChooser(filePathCallback, fileChooserParams) ?: false
        }
        if (isWebBridgeEnabled) {
            webView.addJavascriptInterface(entry.bridge, CustomBlockWebBridge.NAME)
        }
        // Variables are URL-encoded and appended after any existing query. For example, a URL
        // ending in ?a=1 with variables {c: 2} ends in ?a=1&c=2.
        val address = Uri.parse(url).buildUpon()
            .apply { variables.forEach { (key, value) -> appendQueryParameter(key, value) } }
            .build().toString()
        heapIntegrationHelper.trackWebView(address)
        webView.loadUrl(address)
        return entry
    }
}
