/*
 * Starts the product, collection list, cart and login screens by class name string rather than by
 * class reference. Each navigator puts the caller's source enum under the shared source key, plus
 * screen-specific extras under keys the target screens read. The product, collection list and cart
 * navigators start the activity themselves, while the login navigator only builds an intent for a
 * caller to launch.
 */
package co.belvirex.app.utils.navigation

import android.content.Context
import android.content.Intent
import co.belvirex.commondomain.pokos.product.Product
import com.belvirex.tracker.events.AccountCreateSource
import com.belvirex.tracker.events.CartViewSource
import com.belvirex.tracker.events.CollectionViewSource
import com.belvirex.tracker.events.ProductViewSource

/**
 * Shared source key: every navigator in this file stores the enum's name under it, while photo
 * search stores the enum itself.
 */
const val EXTRA_SOURCE = "source"

object ProductDetailsNavigator {
    const val ACTIVITY = "co.belvirex.app.productdetails.modules.productdetails.ProductDetailsActivity"
    const val EXTRA_PRODUCT = "product"
    const val EXTRA_VARIANT_ID = "variantId"

    /**
     * A null variantRawId is still put, so the extra is present but holds null; the product goes
     * in as a Serializable.
     */
    fun openProductDetails(context: Context, source: ProductViewSource, product: Product, variantRawId: String?) {
        context.startActivity(
            Intent().setClassName(context, ACTIVITY)
                .putExtra(EXTRA_SOURCE, source.name)
                .putExtra(EXTRA_PRODUCT, product)
                .putExtra(EXTRA_VARIANT_ID, variantRawId)
        )
    }
}

/**
 * Unlike the other navigators this is a class, so callers need an instance, though it holds no
 * state.
 */
class ProductsListNavigator {
    fun openProductsListActivity(
        context: Context,
        source: CollectionViewSource,
        collectionRawId: String? = null,
        collectionHandle: String? = null
    ) {
        context.startActivity(
            Intent().setClassName(context, ACTIVITY)
                .putExtra(EXTRA_SOURCE, source.name)
                .putExtra(EXTRA_COLLECTION_ID, collectionRawId)
                .putExtra(EXTRA_COLLECTION_HANDLE, collectionHandle)
        )
    }

    companion object {
        const val ACTIVITY = "co.belvirex.app.collectionlist.modules.productslist.ProductsListActivity"
        const val EXTRA_COLLECTION_ID = "collectionId"
        const val EXTRA_COLLECTION_HANDLE = "collectionHandle"
    }
}

object CartNavigator {
    const val ACTIVITY = "co.belvirex.app.cart.modules.cart.CartActivity"

    fun openCartFromSource(context: Context, source: CartViewSource) {
        context.startActivity(Intent().setClassName(context, ACTIVITY).putExtra(EXTRA_SOURCE, source.name))
    }
}

object UserAuthenticationNavigator {
    const val ACTIVITY = "co.belvirex.app.account.modules.authentication.UserAuthenticationActivity"
    /**
     * getIntent always writes this, so the screen sees false unless the caller passes true.
     */
    const val EXTRA_IS_CREATE = "isCreate"

    /**
     * The login screen's intent; [isCreate] opens it on account creation instead of sign-in.
     */
    fun getIntent(basePackage: String, accountCreateSource: AccountCreateSource, isCreate: Boolean = false): Intent =
        Intent().setClassName(basePackage, ACTIVITY)
            .putExtra(EXTRA_SOURCE, accountCreateSource.name)
            .putExtra(EXTRA_IS_CREATE, isCreate)
}
