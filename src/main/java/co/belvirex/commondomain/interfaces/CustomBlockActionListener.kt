package co.belvirex.commondomain.interfaces

import co.belvirex.commondomain.enums.ToastType
import co.belvirex.commondomain.pokos.cart.CustomBlockCartItem
import kotlinx.coroutines.flow.Flow

/**
 * Receives what a custom block asks for. The screen-bound actions default to doing nothing, so that
 * the app-wide implementation only does the work that needs no screen (cart note, cart attributes).
 */
interface CustomBlockActionListener {
    fun onLoading(blockId: String, loading: Boolean) {}

    fun onMultiplier(blockId: String, multiplier: Float) {}

    fun onProductOpen(blockId: String, productRawId: String, variantRawId: String?, newActivity: Boolean) {}

    /**
     * Null means this listener does not handle cart changes; otherwise the flow reports the
     * outcome.
     */
    fun onAddCartItems(blockId: String, cartItems: List<CustomBlockCartItem>): Flow<Result<Unit>>? = null

    fun onRemoveCartItems(blockId: String, cartItems: List<CustomBlockCartItem>): Flow<Result<Unit>>? = null

    fun onToast(blockId: String, message: String, messageType: ToastType) {}

    fun onCollectionIdOpen(blockId: String, collectionRawId: String) {}

    fun onCollectionHandleOpen(blockId: String, collectionHandle: String) {}

    fun onApplyDiscount(blockId: String, discountCode: String, callback: (String) -> Unit) {}

    fun onRemoveDiscounts(blockId: String) {}

    fun onScrollToTop() {}

    fun onScrollToBottom() {}

    suspend fun openAuthenticationFlow(isCreate: Boolean, callback: (Boolean) -> Unit) {}

    /**
     * These two have no default, so every implementation must handle them.
     */
    suspend fun onUpdateCartNote(blockId: String, note: String?)

    suspend fun onUpdateCartAttributes(blockId: String, attributes: List<Pair<String, String>>)
}
