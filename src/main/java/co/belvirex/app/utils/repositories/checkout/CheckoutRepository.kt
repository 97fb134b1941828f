/*
 * Keeps one in-memory checkout holding a note, key-value attributes and discount codes.
 * createCheckout makes it on the first call and returns the existing one after that. Every update
 * copies it through a synchronized transform, and while no checkout exists the transform does
 * nothing.
 */
package co.belvirex.app.utils.repositories.checkout

data class Checkout(
    val note: String? = null,
    val attributes: List<Pair<String, String>> = emptyList(),
    val discountCodes: List<String> = emptyList()
)

interface CheckoutRepositoryInterface {
    fun getCheckout(): Checkout?

    fun createCheckout(): Checkout

    fun updateCheckoutNote(note: String)

    fun updateCheckoutAttributes(attributes: List<Pair<String, String>>)

    fun applyDiscountCode(discountCode: String)

    fun removeDiscountCodes()

    fun clearCheckout()
}

/**
 * The app's checkout for the current cart: its note, attributes and discount codes. Changes need a
 * checkout; without one they do nothing.
 */
class CheckoutRepository : CheckoutRepositoryInterface {
    /**
     * Volatile so that getCheckout sees writes from other threads without taking the lock.
     */
    @Volatile
    private var checkout: Checkout? = null

    override fun getCheckout(): Checkout? = checkout

    @Synchronized
    override fun createCheckout(): Checkout = checkout ?: Checkout().also { checkout = it }

    override fun updateCheckoutNote(note: String) = change { it.copy(note = note) }

    /**
     * Incoming attributes replace old ones that share a key and go last; for example, old [a=1,
     * b=2] with [b=3] gives [a=1, b=3].
     */
    override fun updateCheckoutAttributes(attributes: List<Pair<String, String>>) = change { checkout ->
        checkout.copy(attributes = checkout.attributes.filter { old -> attributes.none { it.first == old.first } } + attributes)
    }

    /**
     * distinct keeps a code that is applied twice only once.
     */
    override fun applyDiscountCode(discountCode: String) = change { it.copy(discountCodes = (it.discountCodes + discountCode).distinct()) }

    override fun removeDiscountCodes() = change { it.copy(discountCodes = emptyList()) }

    override fun clearCheckout() {
        checkout = null
    }

    @Synchronized
    private fun change(transform: (Checkout) -> Checkout) {
        checkout = checkout?.let(transform)
    }
}
