package co.belvirex.app.utils.sealeds

import com.belvirex.tracker.events.ProductViewSource
import java.io.Serializable

/**
 * Serializable, so PhotoResults can travel as an Intent extra. Every field must stay serializable.
 */
sealed class PhotoSearchData : Serializable {

    /** The products a photo search found, with how the photo was given. */
    data class PhotoResults(
        val productIds: List<String>,
        val source: ProductViewSource,
    ) : PhotoSearchData()
}
