/*
 * Opens the photo search results screen by class name, passing the results and the source as
 * Serializable extras.
 */
package co.belvirex.app.utils.navigation

import android.content.Context
import android.content.Intent
import co.belvirex.app.utils.sealeds.PhotoSearchData
import com.belvirex.tracker.events.ProductViewSource

object SearchNavigator {

    const val PHOTO_SEARCH_RESULTS_ACTIVITY = "co.belvirex.app.search.modules.photosearch.PhotoSearchResultsActivity"
    const val EXTRA_PHOTO_RESULTS = "photo_results"

    fun openPhotoSearchResults(
        context: Context,
        photoResults: PhotoSearchData.PhotoResults,
        source: ProductViewSource,
    ) {
        // The source is put as the enum itself rather than its name, so the screen must read it
        // back as a Serializable.
        val intent = Intent()
            .setClassName(context, PHOTO_SEARCH_RESULTS_ACTIVITY)
            .putExtra(EXTRA_PHOTO_RESULTS, photoResults)
            .putExtra(EXTRA_SOURCE, source)
        context.startActivity(intent)
    }
}
