/*
 * Saves the cart note: it is sent to the remote checkout only when a checkout exists, and it is
 * always stored in preferences afterwards, so the note is kept even without a checkout.
 */
package co.belvirex.app.utils.usecases.cart

import co.belvirex.app.utils.helpers.PreferencesHelperInterface
import co.belvirex.app.utils.repositories.checkout.CheckoutRepositoryInterface
import co.belvirex.commondomain.interfaces.UpdateCartNoteUseCaseInterface
import javax.inject.Inject

class UpdateCartNoteUseCase @Inject constructor(
    private val checkoutRepository: CheckoutRepositoryInterface,
    private val preferencesHelper: PreferencesHelperInterface
) : UpdateCartNoteUseCaseInterface {

    override suspend operator fun invoke(note: String?) {
        checkoutRepository.getCheckout()?.let {
            // A null note is sent as an empty string.
            checkoutRepository.updateCheckoutNote(note.orEmpty())
        }
        preferencesHelper.cartNote = note
    }
}
