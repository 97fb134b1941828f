/*
 * Defines the closed set of actions a custom block can request, as a sealed hierarchy whose
 * Gson-annotated fields let each action be built from a JSON message. Data objects stand for
 * requests without data, and data classes carry a payload whose fields are nullable except the two
 * screen destinations. Every action shares the mutable hapticFeedback and messageId fields
 * declared on the base class. Vault actions form a nested sealed branch, so callers can match them
 * as a group before matching each kind.
 */
package co.belvirex.commondomain.customblock

import co.belvirex.commondomain.commerce.CustomerSession
import co.belvirex.commondomain.navigation.GsonDestination
import co.belvirex.commondomain.pokos.cart.CustomBlockCartItem

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

sealed class CustomBlockAction {
    /**
     * Declared in the class body rather than a constructor, so the data class subclasses leave
     * this field and messageId out of their equals, hashCode, toString and copy; null means the
     * value was never set.
     */
    var hapticFeedback: Boolean? = null

    @SerializedName("messageId")
    var messageId: String? = null

    /**
     * Data objects hold no state, so each of these equals only itself and is matched purely by
     * type in a when expression.
     */
    data object GetCustomerSession : CustomBlockAction()
    data object ViewRendered : CustomBlockAction()
    data class ViewUpdated(val multiplier: Float?) : CustomBlockAction()
    data object WebBridgeReady : CustomBlockAction()

    data class ToastOpen(val message: String?, val type: ToastOpenType?) : CustomBlockAction()
    data class ProductOpen(
        val productId: String?,
        val variantId: String?,
        val isRelatedProduct: Boolean?
    ) : CustomBlockAction()

    data class CollectionOpen(
        val collectionId: String?,
        val collectionHandle: String?
    ) : CustomBlockAction()

    /**
     * CartAdd and CartRemove carry CartItem lists, while UpdateLineItems below uses
     * CustomBlockCartItem; a null list stays distinct from an empty one.
     */
    data class CartAdd(val lineItems: List<CartItem>?) : CustomBlockAction()
    data class CartRemove(val lineItems: List<CartItem>?) : CustomBlockAction()
    data class UpdateLineItems(
        @SerializedName("lineItems")
        val lineItems: List<CustomBlockCartItem>?
    ) : CustomBlockAction()

    data object ScrollToTop : CustomBlockAction()
    data object ScrollToBottom : CustomBlockAction()
    /**
     * Gson reads the JSON keys analyticEvent and analyticProperties into event and properties;
     * properties stays a raw JsonObject, so its contents are not given a typed shape here.
     */
    data class AnalyticsTrack(
        @SerializedName("analyticEvent")
        val event: String? = null,
        @SerializedName("analyticProperties")
        val properties: JsonObject? = null
    ) : CustomBlockAction()

    /**
     * Both screen actions read the destination key into a GsonDestination, and unlike the other
     * payloads its Kotlin type is non-null.
     */
    data class OpenHiddenScreen(
        @SerializedName("destination")
        val gsonDestination: GsonDestination
    ) : CustomBlockAction()

    data class OpenScreen(
        @SerializedName("destination")
        val gsonDestination: GsonDestination
    ) : CustomBlockAction()

    data class ApplyDiscount(
        val message: String?,
        val discountCode: String?
    ) : CustomBlockAction()

    data class Share(
        @SerializedName("text")
        val text: String?
    ) : CustomBlockAction()

    data class LoginMultipass(
        @SerializedName("email")
        val email: String?,
        @SerializedName("multipassToken")
        val multipassToken: String?
    ) : CustomBlockAction()

    data class LoginStorefront(
        @SerializedName("customerAccessToken")
        val customerAccessToken: String?,
        @SerializedName("expirationDate")
        val expirationDate: String?
    ) : CustomBlockAction()

    data class SetCartItemsCount(
        @SerializedName("count")
        val count: Int?
    ) : CustomBlockAction()

    data class CustomerSessionSet(
        @SerializedName("customerSession")
        val customerSession: CustomerSession?,
        @SerializedName("error")
        val error: String?
    ) : CustomBlockAction()

    data object CustomerIdentity : CustomBlockAction()
    data object CustomerRefresh : CustomBlockAction()
    data object Logout : CustomBlockAction()
    data object TriggerHaptic : CustomBlockAction()
    data object NotificationsPermissions : CustomBlockAction()

    data class CartNote(
        @SerializedName("note")
        val note: String? = null
    ) : CustomBlockAction()

    data object RemoveDiscounts : CustomBlockAction()

    /**
     * Defaults to an empty list when built from Kotlin without arguments; CartAttribute below is
     * its element type and does not extend CustomBlockAction, so it is never an action on its own.
     */
    data class CartAttributes(
        @SerializedName("attributes")
        val attributes: List<CartAttribute> = listOf()
    ) : CustomBlockAction()

    data class CartAttribute(
        @SerializedName("key")
        val key: String? = null,
        @SerializedName("value")
        val value: String? = null
    )

    /**
     * When constructed in Kotlin without an argument, the action value is "login".
     */
    data class OpenAuthenticationFlow(
        @SerializedName("action")
        val action: String? = "login"
    ) : CustomBlockAction()

    data class WishlistItemAdd(
        @SerializedName("productId")
        val productId: String? = null,
        @SerializedName("variantId")
        val variantId: String? = null,
        @SerializedName("wishlistId")
        val wishlistId: String? = null
    ) : CustomBlockAction()

    data class WishlistItemRemove(
        @SerializedName("productId")
        val productId: String? = null,
        @SerializedName("variantId")
        val variantId: String? = null,
        @SerializedName("wishlistId")
        val wishlistId: String? = null
    ) : CustomBlockAction()

    data object WishlistsGet : CustomBlockAction()

    data class WishlistCreate(
        @SerializedName("name")
        val name: String? = null
    ) : CustomBlockAction()

    /**
     * User Vault actions
     */
    sealed class VaultInteraction(open val vaultKey: String? = null) : CustomBlockAction() {
        // None of the vault subclasses here pass a vaultKey, so it keeps its null default; Get,
        // Set, Remove and Observe each declare their own key field instead.
        data class Initialize(
            @SerializedName("scope")
            val scope: String? = null
        ) : VaultInteraction()

        data class Get(
            @SerializedName("key")
            val key: String? = null
        ) : VaultInteraction()

        data class Set(
            @SerializedName("key")
            val key: String? = null,
            @SerializedName("value")
            val value: String? = null
        ) : VaultInteraction()

        data class Remove(
            @SerializedName("key")
            val key: String? = null
        ) : VaultInteraction()

        // Unlike the keyed vault actions, Clear and Keys carry no fields at all.
        data object Clear : VaultInteraction()

        data object Keys : VaultInteraction()

        data class Observe(
            @SerializedName("key")
            val key: String? = null
        ) : VaultInteraction()
    }
}
