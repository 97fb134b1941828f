/*
 * Handles the two custom block actions that change cart data rather than a screen, passing them to
 * a use case and to the checkout repository.
 */
package co.belvirex.app.utils.customblock

import co.belvirex.app.utils.repositories.checkout.CheckoutRepositoryInterface
import co.belvirex.commondomain.interfaces.CustomBlockActionListener
import co.belvirex.commondomain.interfaces.UpdateCartNoteUseCaseInterface

/**
 * The app-wide custom block action listener: does the work that needs no screen.
 */
class AppCustomBlockActionListener(
    private val updateCartNoteUseCase: UpdateCartNoteUseCaseInterface,
    private val checkoutRepository: CheckoutRepositoryInterface
) : CustomBlockActionListener {
    /**
     * blockId is not used, so the note applies to the whole cart whichever block sent it.
     */
    override suspend fun onUpdateCartNote(blockId: String, note: String?) {
        updateCartNoteUseCase(note)
    }

    override suspend fun onUpdateCartAttributes(blockId: String, attributes: List<Pair<String, String>>) {
        checkoutRepository.updateCheckoutAttributes(attributes)
    }
}
