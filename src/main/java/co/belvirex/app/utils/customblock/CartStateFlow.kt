/*
 * Keeps the "cart" custom-block variable in step with the app's cart by recomputing it whenever a
 * watched source changes. activate subscribes to cart, checkout, preference and pending-discount
 * signals, and each of them funnels into updateCartVariable, which runs the cart use case on the
 * IO dispatcher and publishes the result. deactivate undoes those subscriptions and cancels
 * outstanding work, so the two calls are paired, with activate first.
 */
package co.belvirex.app.utils.customblock

import androidx.lifecycle.Observer
import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.app.models.cart.CartItem
import co.belvirex.app.utils.helpers.PreferencesHelper
import co.belvirex.app.utils.helpers.PreferencesHelperInterface
import co.belvirex.app.utils.repositories.cart.CartRepository
import co.belvirex.app.utils.repositories.cart.CartRepositoryInterface
import co.belvirex.app.utils.repositories.checkout.CheckoutRepository
import co.belvirex.app.utils.repositories.checkout.CheckoutRepositoryInterface
import co.belvirex.app.utils.repositories.discounts.PendingDiscountsRepositoryInterface
import co.belvirex.commondomain.customblock.VariableStateFlow
import co.belvirex.commondomain.featureflags.FeatureFlagRepository
import co.belvirex.commondomain.featureflags.FeatureFlagRepositoryInterface
import co.belvirex.commondomain.pokos.customblock.CustomBlockVariableCart
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CartStateFlow(
    private val cartRepository: CartRepositoryInterface = CartRepository,
    private val checkoutRepository: CheckoutRepositoryInterface = CheckoutRepository,
    internal val getCartUseCase: GetCartUseCase = GetCartUseCase(),
    private val belvirexBaseApplication: BelvirexBaseApplication = BelvirexBaseApplication.instance,
    private val pendingDiscountsRepositoryInterface: PendingDiscountsRepositoryInterface = belvirexBaseApplication.repositoryComponent.getPendingDiscountsRepository(),
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val preferencesHelper: PreferencesHelperInterface = PreferencesHelper.getInstance(),
    private val featureFlagRepository: FeatureFlagRepositoryInterface = FeatureFlagRepository
) : VariableStateFlow<CustomBlockVariableCart>("cart") {
    /**
     * Each observer is kept in a field so deactivate can pass the very same instance to
     * removeObserver; a fresh lambda there would not match, and the subscription would stay.
     */
    private val observerCartRecreated: Observer<Unit> = Observer {
        updateCartVariable()
    }

    private val observerProduct: Observer<List<CartItem>> = Observer {
        updateCartVariable()
    }

    private val observerSubtotal: Observer<String> = Observer {
        updateCartVariable()
    }

    private val noteObserver: Observer<Unit> = Observer {
        updateCartVariable()
    }

    private val attributeObserver: Observer<Unit> = Observer {
        updateCartVariable()
    }

    // Refreshes the cart only when the cart note or custom attributes preferences change
    private val preferencesObserver: (String) -> Unit = { key ->
        if (key.contains("CART_NOTE_KEY") || key.contains("CART_CUSTOM_ATTRIBUTES_KEY")) {
            updateCartVariable()
        }
    }

    /**
     * Parent of every coroutine launched here. deactivate cancels only its children, so the job
     * itself stays active and a later activate can still launch work.
     */
    private var job: CompletableJob = Job()
    /**
     * Serializes the use-case calls so that overlapping triggers, such as a note and a subtotal
     * changing together, run one at a time instead of writing the variable concurrently.
     */
    private val lock: Mutex = Mutex()

    private fun updateCartVariable() {
        // A new scope is built on each call, but every scope shares job, which is what ties these
        // launches to the cancellation in deactivate.
        CoroutineScope(job + ioDispatcher)
            .launch {
                lock.withLock {
                    mutableVariable.value = getCartUseCase.invoke()
                }
            }
    }

    override fun activate() {
        if (featureFlagRepository.isCartOverrideEnabled()) {
            cartRepository.getCartRecreatedLiveData().observeForever(observerCartRecreated)
        } else {
            cartRepository.getProductsLiveData().observeForever(observerProduct)
        }
        // observeForever must run on the main thread. A LiveData that already holds a value
        // delivers it at once, so activation usually triggers an immediate refresh.
        checkoutRepository.getPaymentDueCurrencyLiveData().observeForever(observerSubtotal)
        checkoutRepository.getNoteUpdated().observeForever(noteObserver)
        checkoutRepository.getAttributesUpdated().observeForever(attributeObserver)
        preferencesHelper.registerObserver(preferencesObserver)
        CoroutineScope(job + ioDispatcher).launch {
            pendingDiscountsRepositoryInterface.discounts().collectLatest {
                updateCartVariable()
            }
        }
    }

    override fun deactivate() {
        // Both cart observers are removed whatever the flag says, since removing one that was
        // never added does nothing and the flag may have changed since activate.
        cartRepository.getCartRecreatedLiveData().removeObserver(observerCartRecreated)
        cartRepository.getProductsLiveData().removeObserver(observerProduct)
        checkoutRepository.getPaymentDueCurrencyLiveData().removeObserver(observerSubtotal)
        checkoutRepository.getNoteUpdated().removeObserver(noteObserver)
        checkoutRepository.getAttributesUpdated().removeObserver(attributeObserver)
        preferencesHelper.removeObserver(preferencesObserver)
        job.cancelChildren()
    }

}
