/*
 * Defines what the feature graphs read from the application: repositories and the integration
 * helper, both implemented by one app component. It also defines the activity component, which
 * turns activity results into flows. The app component builds most of its instances on first use
 * and keeps them for its lifetime.
 */
package co.belvirex.app.di.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import co.belvirex.app.utils.customblock.AppCustomBlockActionListener
import co.belvirex.app.utils.helpers.PreferencesHelper
import co.belvirex.app.utils.helpers.heap.HeapIntegrationHelper
import co.belvirex.app.utils.helpers.heap.HeapIntegrationHelperInterface
import co.belvirex.app.utils.repositories.cart.CartRepository
import co.belvirex.app.utils.repositories.cart.CartRepositoryInterface
import co.belvirex.app.utils.repositories.checkout.CheckoutRepository
import co.belvirex.app.utils.repositories.checkout.CheckoutRepositoryInterface
import co.belvirex.app.utils.repositories.subscriptions.SubscriptionProductsRepository
import co.belvirex.app.utils.repositories.subscriptions.SubscriptionProductsRepositoryInterface
import co.belvirex.app.utils.usecases.cart.UpdateCartNoteUseCase
import co.belvirex.commondomain.interfaces.CustomBlockActionListener
import co.belvirex.commonservicesapi.repositories.PagesRepositoryInterface
import co.belvirex.stubs.PagesService
import co.belvirex.stubs.Storefront
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

interface RepositoryComponent {
    val pagesRepository: PagesRepositoryInterface
    val cartRepository: CartRepositoryInterface
    val checkoutRepository: CheckoutRepositoryInterface
    val subscriptionProductsRepository: SubscriptionProductsRepositoryInterface
}

interface IntegrationComponent {
    val heapIntegrationHelper: HeapIntegrationHelperInterface
}

/**
 * The app's single instances, created on first use.
 */
class AppComponent(private val context: Context) : RepositoryComponent, IntegrationComponent {
    override val pagesRepository: PagesRepositoryInterface by lazy { PagesService() }
    /**
     * Assigned at construction, unlike the lazy members, since it is an existing object.
     */
    override val cartRepository: CartRepositoryInterface = CartRepository
    override val checkoutRepository: CheckoutRepositoryInterface by lazy { CheckoutRepository() }
    override val subscriptionProductsRepository: SubscriptionProductsRepositoryInterface by lazy {
        SubscriptionProductsRepository(Storefront)
    }
    override val heapIntegrationHelper: HeapIntegrationHelperInterface by lazy { HeapIntegrationHelper() }
    val customBlockActionListener: CustomBlockActionListener by lazy {
        // Shares the lazily made checkout repository with its cart-note use case, so both act on
        // one checkout.
        AppCustomBlockActionListener(UpdateCartNoteUseCase(checkoutRepository, PreferencesHelper(context)), checkoutRepository)
    }
}

/**
 * The current activity and its activity results: [activityResultFlow] starts an intent for a result
 * and emits that result. Must be created while the activity is being created.
 */
class ActivityComponent(val activity: ComponentActivity) {
    private var pendingResult: CompletableDeferred<ActivityResult>? = null

    /**
     * Registered when the component is built. The callback completes whatever request is pending
     * and clears it, so a result with no pending request is dropped.
     */
    private val launcher =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            pendingResult?.complete(result)
            pendingResult = null
        }

    /**
     * Nothing launches until the flow is collected; each collection starts the intent once and
     * emits one result.
     */
    val activityResultFlow: (Intent) -> Flow<ActivityResult> = { intent ->
        flow {
            val result = CompletableDeferred<ActivityResult>()
            // A request still waiting is ended as cancelled before the new one takes its place, so
            // its collector is not left suspended.
            pendingResult?.complete(ActivityResult(Activity.RESULT_CANCELED, null))
            pendingResult = result
            launcher.launch(intent)
            // Suspends the collector until the launcher callback completes this deferred, or a
            // later launch cancels it.
            emit(result.await())
        }
    }
}
