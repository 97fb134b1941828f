/*
 * Receives messages from a custom block's page, turns each into a call on the block's
 * CustomBlockActionListener and writes some results back into the page. postMessage moves onto a
 * main-thread scope, parses the JSON, picks a Gson parser by messageType and hands the action to
 * dispatch. Replies are sent only for cartAdd, cartRemove, applyDiscount and
 * openAuthenticationFlow. After cancel, pending and later messages do nothing, because the scope
 * stays cancelled.
 */
package co.belvirex.app.utils.customblock

import android.webkit.JavascriptInterface
import android.webkit.WebView
import co.belvirex.commondomain.customblock.CustomBlockAction
import co.belvirex.commondomain.customblock.ToastOpenType
import co.belvirex.commondomain.enums.ToastType
import co.belvirex.commondomain.interfaces.CustomBlockActionListener
import co.belvirex.commondomain.pokos.cart.CustomBlockCartItem
import co.belvirex.utilities.extensions.kotlin.orFalse
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The JavaScript interface of a custom block's web view. The page posts JSON messages such as
 * `{"messageType": "cartAdd", "messageId": "7", "lineItems": [...]}`; each known message type becomes
 * its [CustomBlockAction] and reaches the block's current listener on the main thread. Unknown types and
 * malformed JSON are dropped. Results go back to the page as
 * `window.onBelvirexBridgeResult({messageId, messageType, success, message})`.
 */
class CustomBlockWebBridge(
    private val blockId: String,
    private val webView: WebView,
    private val listener: () -> CustomBlockActionListener?
) {
    /**
     * JavaScript interface calls arrive on a WebView thread, so the work moves to the main thread,
     * where the listener and evaluateJavascript run.
     */
    private val scope = MainScope()
    private val gson = Gson()

    private val actions: Map<String, (JsonObject) -> CustomBlockAction> = mapOf(
        "viewUpdated" to parser<CustomBlockAction.ViewUpdated>(),
        "toastOpen" to parser<CustomBlockAction.ToastOpen>(),
        "productOpen" to parser<CustomBlockAction.ProductOpen>(),
        "collectionOpen" to parser<CustomBlockAction.CollectionOpen>(),
        "cartAdd" to parser<CustomBlockAction.CartAdd>(),
        "cartRemove" to parser<CustomBlockAction.CartRemove>(),
        "applyDiscount" to parser<CustomBlockAction.ApplyDiscount>(),
        "removeDiscounts" to { _: JsonObject -> CustomBlockAction.RemoveDiscounts },
        "scrollToTop" to { _: JsonObject -> CustomBlockAction.ScrollToTop },
        "scrollToBottom" to { _: JsonObject -> CustomBlockAction.ScrollToBottom },
        "openAuthenticationFlow" to parser<CustomBlockAction.OpenAuthenticationFlow>(),
        "cartNote" to parser<CustomBlockAction.CartNote>(),
        "cartAttributes" to parser<CustomBlockAction.CartAttributes>()
    )

    /**
     * Reified so Gson is given the concrete action class. A shape Gson cannot map throws, and
     * postMessage catches that.
     */
    private inline fun <reified T : CustomBlockAction> parser(): (JsonObject) -> CustomBlockAction =
        { json -> gson.fromJson(json, T::class.java) }

    @JavascriptInterface
    fun postMessage(message: String) {
        scope.launch {
            // Each step drops the message silently: invalid or non-object JSON, a missing or
            // non-string messageType, a type absent from actions, or a Gson error.
            val json = runCatching { JsonParser.parseString(message).asJsonObject }.getOrNull() ?: return@launch
            val type = runCatching { json.get("messageType").asString }.getOrNull() ?: return@launch
            val action = runCatching { actions[type]?.invoke(json) }.getOrNull() ?: return@launch
            // The supplier is read at dispatch time, so the listener bound at that moment gets the
            // action. With no listener, the message is dropped without a reply.
            listener()?.let { dispatch(type, action.messageId, action, it) }
        }
    }

    fun cancel() = scope.cancel()

    /**
     * Actions that lack a field they need do nothing, for example productOpen without productId or
     * viewUpdated without multiplier. applyDiscount always replies with success true and the
     * listener's message. The authentication flow opens in create mode only when action is exactly
     * "create".
     */
    private suspend fun dispatch(type: String, messageId: String?, action: CustomBlockAction, listener: CustomBlockActionListener) {
        when (action) {
            is CustomBlockAction.ViewUpdated -> action.multiplier?.let { listener.onMultiplier(blockId, it) }
            is CustomBlockAction.ToastOpen -> listener.onToast(blockId, action.message.orEmpty(), action.type.toToastType())
            is CustomBlockAction.ProductOpen -> action.productId?.let {
                listener.onProductOpen(blockId, it, action.variantId, action.isRelatedProduct.orFalse())
            }
            is CustomBlockAction.CollectionOpen -> when {
                // An id wins over a handle, and with neither nothing happens.
                action.collectionId != null -> listener.onCollectionIdOpen(blockId, action.collectionId)
                action.collectionHandle != null -> listener.onCollectionHandleOpen(blockId, action.collectionHandle)
            }
            is CustomBlockAction.CartAdd ->
                listener.onAddCartItems(blockId, action.lineItems.toCustomBlockCartItems())?.reply(type, messageId)
            is CustomBlockAction.CartRemove ->
                listener.onRemoveCartItems(blockId, action.lineItems.toCustomBlockCartItems())?.reply(type, messageId)
            is CustomBlockAction.ApplyDiscount -> action.discountCode?.let { code ->
                listener.onApplyDiscount(blockId, code) { reply(type, messageId, true, it) }
            }
            is CustomBlockAction.RemoveDiscounts -> listener.onRemoveDiscounts(blockId)
            is CustomBlockAction.ScrollToTop -> listener.onScrollToTop()
            is CustomBlockAction.ScrollToBottom -> listener.onScrollToBottom()
            is CustomBlockAction.OpenAuthenticationFlow ->
                listener.openAuthenticationFlow(action.action == "create") { reply(type, messageId, it) }
            is CustomBlockAction.CartNote -> listener.onUpdateCartNote(blockId, action.note)
            is CustomBlockAction.CartAttributes -> listener.onUpdateCartAttributes(
                blockId,
                action.attributes.orEmpty().mapNotNull { attribute -> attribute.key?.let { it to attribute.value.orEmpty() } }
            )
            else -> Unit
        }
    }

    /**
     * A missing toast type is shown as an error.
     */
    private fun ToastOpenType?.toToastType(): ToastType = when (this) {
        ToastOpenType.SUCCESS -> ToastType.SUCCESS
        ToastOpenType.WARNING -> ToastType.WARNING
        ToastOpenType.ERROR, null -> ToastType.ERROR
    }

    /**
     * Drops items without variantId and defaults quantity to 1. For example, [{variantId: "a"},
     * {quantity: 2}] gives one item ("a", 1, no selling plan).
     */
    private fun List<co.belvirex.commondomain.customblock.CartItem>?.toCustomBlockCartItems(): List<CustomBlockCartItem> =
        orEmpty().mapNotNull { item -> item.variantId?.let { CustomBlockCartItem(it, item.quantity ?: 1, item.sellingPlanId) } }

    /**
     * Suspends until the flow completes, replying once per Result with its success flag and, on
     * failure, its exception message.
     */
    private suspend fun Flow<Result<Unit>>.reply(type: String, messageId: String?) = collect { result ->
        reply(type, messageId, result.isSuccess, result.exceptionOrNull()?.message)
    }

    private fun reply(type: String, messageId: String?, success: Boolean, message: String? = null) {
        // Null values become JSON null, so a message without messageId is still answered.
        val payload = JsonObject().apply {
            addProperty("messageId", messageId)
            addProperty("messageType", type)
            addProperty("success", success)
            addProperty("message", message)
        }
        // The guard skips the call when the page defines no handler, so no script error is raised.
        webView.evaluateJavascript("window.onBelvirexBridgeResult && window.onBelvirexBridgeResult($payload);", null)
    }

    companion object {
        /**
         * Name under which the page reaches this object once it is added with
         * addJavascriptInterface.
         */
        const val NAME = "BelvirexBridge"
    }
}
