/*
 * Robolectric tests that drive the JavaScript bridge of the first custom block on the spring page.
 * post() calls the bridge object registered on the block's web view, as the page itself would, and
 * then idles the looper. The assertions inspect started activities, the cart and checkout
 * repositories, the snackbars shown and the JavaScript evaluated back into the web view. launch()
 * empties the cart first, so items added by an earlier test do not affect the next one.
 */
package co.belvirex.app.blockspage

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.app.MainActivity
import co.belvirex.app.utils.customblock.CustomBlockWebBridge
import co.belvirex.app.utils.helpers.PreferencesHelper
import co.belvirex.app.utils.navigation.CartNavigator
import co.belvirex.app.utils.navigation.ProductDetailsNavigator
import co.belvirex.app.utils.navigation.ProductsListNavigator
import co.belvirex.app.utils.navigation.UserAuthenticationNavigator
import co.belvirex.app.utils.repositories.appconfig.AppConfigRepository
import co.belvirex.app.utils.repositories.cart.CartLineItem
import co.belvirex.commondomain.settings.AppConfig
import co.belvirex.commondomain.settings.AppConfigFeatureFlags
import co.belvirex.commondomain.pokos.product.Product
import com.belvirex.tracker.Tracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class CustomBlockActionsTest {
    private lateinit var activity: MainActivity

    private val appComponent get() = BelvirexBaseApplication.instance.appComponent

    private fun launch() {
        appComponent.cartRepository.removeCartItems(appComponent.cartRepository.cartItems.value)
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("id", "spring")
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Takes the first recycler child and its web view inside customView, so only the first block
     * is exercised.
     */
    private fun webView(): WebView =
        activity.findViewById<RecyclerView>(R.id.blocksPageRecyclerView).getChildAt(0)
            .findViewById<ViewGroup>(R.id.customView).getChildAt(0) as WebView

    /** Plays the block's web page: posts the message to the web view's JavaScript interface. */
    private fun post(message: String) {
        (shadowOf(webView()).getJavascriptInterface(CustomBlockWebBridge.NAME) as CustomBlockWebBridge).postMessage(message)
        idle()
    }

    /**
     * Replies reach the page as evaluated JavaScript, so the last evaluated script stands for the
     * last reply. The value is empty when no script has been evaluated.
     */
    private val lastReply get() = shadowOf(webView()).lastEvaluatedJavascript.orEmpty()

    /**
     * Collects, recursively, the text of every snackbar text view under the decor view, so a test
     * can check exactly which snackbars are shown.
     */
    private fun snackbarTexts(): List<String> {
        fun View.texts(): List<String> = when {
            id == com.google.android.material.R.id.snackbar_text -> listOf((this as TextView).text.toString())
            this is ViewGroup -> children.flatMap { it.texts() }.toList()
            else -> emptyList()
        }
        return activity.window.decorView.texts()
    }

    @Test
    fun pageBlockOpensProductAndAddsToCart() {
        launch()
        post("""{"messageType":"productOpen","productId":"p-1001","variantId":"v-1001-m"}""")
        // productOpen starts the product details screen and passes the whole Product as a
        // serializable extra.
        val product = shadowOf(activity).nextStartedActivity
        assertEquals(ProductDetailsNavigator.ACTIVITY, product.component?.className)
        assertEquals("p-1001", (product.getSerializableExtra(ProductDetailsNavigator.EXTRA_PRODUCT) as Product).id)

        post("""{"messageType":"cartAdd","messageId":"7","lineItems":[{"variantId":"v-1001-s","quantity":2}]}""")
        // cartAdd resolves the variant to its product and title and adds a line with the given
        // quantity. The reply echoes messageId and reports success, and then the cart screen is
        // started.
        assertEquals(listOf(CartLineItem("v-1001-s", "p-1001", "Linen Shirt / S", 2)), appComponent.cartRepository.cartItems.value)
        assertTrue(lastReply, lastReply.contains(""""messageId":"7"""") && lastReply.contains(""""success":true"""))
        assertEquals(CartNavigator.ACTIVITY, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun unknownProductAndUnknownVariantFail() {
        launch()
        // An unknown product shows the not-found snackbar.
        post("""{"messageType":"productOpen","productId":"p-404"}""")
        assertEquals(listOf(activity.getString(R.string.blocks_page_product_not_found)), snackbarTexts())

        // An unknown variant makes the reply fail and leaves the cart empty; neither failure
        // starts an activity.
        post("""{"messageType":"cartAdd","messageId":"8","lineItems":[{"variantId":"v-404","quantity":1}]}""")
        assertTrue(lastReply, lastReply.contains(""""success":false"""))
        assertEquals(emptyList<CartLineItem>(), appComponent.cartRepository.cartItems.value)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun unknownActionsAndMalformedJsonAreIgnored() {
        launch()
        // An unknown messageType, truncated JSON and a lineItems string in place of an array must
        // each be ignored without starting anything or changing the cart.
        post("""{"messageType":"noSuchAction","productId":"p-1001"}""")
        post("""{"messageType":"productOpen","productId":""")
        post("""{"messageType":"cartAdd","lineItems":"v-1001-s"}""")
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(emptyList<CartLineItem>(), appComponent.cartRepository.cartItems.value)
    }

    @Test
    fun bridgeDisabledByTheAppConfigDeliversNothing() {
        val config = AppConfigRepository.getAppConfigLiveData().value!!
        // With the bridge flag off, no JavaScript interface is registered under the bridge name.
        // The finally block restores the config because other tests share it.
        AppConfigRepository.setAppConfig(config.copy(featureFlags = AppConfigFeatureFlags(isWebBridgeEnabled = false, isJavascriptScrollEnabled = false)))
        try {
            launch()
            assertNull(shadowOf(webView()).getJavascriptInterface(CustomBlockWebBridge.NAME))
        } finally {
            AppConfigRepository.setAppConfig(config)
        }
    }

    @Test
    fun toastTypesShowTheirSnackbars() {
        for (type in listOf("success", "warning", "error")) {
            // The test relaunches for each type, so the new activity's decor view holds exactly
            // one snackbar.
            launch()
            post("""{"messageType":"toastOpen","message":"Toast $type","type":"$type"}""")
            assertEquals(listOf("Toast $type"), snackbarTexts())
        }
    }

    @Test
    fun cartNoteReachesTheCheckoutAndThePreferences() {
        launch()
        // The line item carries a selling plan id, which the cart keeps.
        post("""{"messageType":"cartAdd","lineItems":[{"variantId":"v-2002-1kg","quantity":1,"sellingPlanId":"sp-monthly"}]}""")
        // cartNote is stored both on the checkout and in the preferences, and is tracked as an
        // update_cart_note event.
        post("""{"messageType":"cartNote","note":"Leave at the door"}""")

        assertEquals("Leave at the door", appComponent.checkoutRepository.getCheckout()?.note)
        assertEquals("Leave at the door", PreferencesHelper(activity).cartNote)
        assertEquals("sp-monthly", appComponent.cartRepository.cartItems.value.single().sellingPlanId)
        assertEquals("update_cart_note", Tracker.events.last().second["type"])
    }

    @Test
    fun otherActionsDoTheirWork() {
        launch()
        val block = activity.findViewById<RecyclerView>(R.id.blocksPageRecyclerView).getChildAt(0)
        // Starting a page load shows the block's loading progress bar.
        shadowOf(webView()).webViewClient.onPageStarted(webView(), "https://blocks.example.com/hero", null)
        assertTrue(block.findViewById<View>(R.id.loadingProgressBar).isShown)
        // viewUpdated sets the block height to the screen width times multiplier. With 0.25 on a
        // 1080-pixel-wide screen the height is 270, which is widthPixels / 4.
        post("""{"messageType":"viewUpdated","multiplier":0.25}""")
        assertEquals(activity.resources.displayMetrics.widthPixels / 4, block.layoutParams.height)

        // collectionOpen passes either a collection id or a collection handle to the products
        // list, each under its own extra.
        post("""{"messageType":"collectionOpen","collectionId":"c-1"}""")
        assertEquals("c-1", shadowOf(activity).nextStartedActivity.getStringExtra(ProductsListNavigator.EXTRA_COLLECTION_ID))
        post("""{"messageType":"collectionOpen","collectionHandle":"summer"}""")
        assertEquals("summer", shadowOf(activity).nextStartedActivity.getStringExtra(ProductsListNavigator.EXTRA_COLLECTION_HANDLE))

        post("""{"messageType":"cartAdd","lineItems":[{"variantId":"v-1001-s","quantity":1}]}""")
        // Discount codes and attributes are kept on the checkout, and removeDiscounts clears the
        // codes again.
        post("""{"messageType":"applyDiscount","discountCode":"SPRING10"}""")
        post("""{"messageType":"cartAttributes","attributes":[{"key":"gift","value":"yes"}]}""")
        assertEquals(listOf("SPRING10"), appComponent.checkoutRepository.getCheckout()?.discountCodes)
        assertEquals(listOf("gift" to "yes"), appComponent.checkoutRepository.getCheckout()?.attributes)
        post("""{"messageType":"removeDiscounts"}""")
        assertEquals(emptyList<String>(), appComponent.checkoutRepository.getCheckout()?.discountCodes)
        // cartRemove with the line's full quantity empties the cart and replies with success.
        post("""{"messageType":"cartRemove","messageId":"5","lineItems":[{"variantId":"v-1001-s","quantity":1}]}""")
        assertEquals(emptyList<CartLineItem>(), appComponent.cartRepository.cartItems.value)
        assertTrue(lastReply, lastReply.contains(""""success":true"""))

        // openAuthenticationFlow with action create starts the login screen for a result in create
        // mode. The reply checked after that result arrives echoes messageId 9 with success.
        post("""{"messageType":"openAuthenticationFlow","messageId":"9","action":"create"}""")
        val login = shadowOf(activity).peekNextStartedActivityForResult()
        assertTrue(login.intent.getBooleanExtra(UserAuthenticationNavigator.EXTRA_IS_CREATE, false))
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, null)
        idle()
        assertTrue(lastReply, lastReply.contains(""""messageId":"9"""") && lastReply.contains(""""success":true"""))
    }
}
