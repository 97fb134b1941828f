package co.belvirex.app.utils.repositories.photosearch

import android.graphics.Bitmap

/**
 * Implementations may do network work, so call from a coroutine.
 */
interface PhotoSearchRepositoryInterface {

    /** Uploads [image] to the visual search service and returns the ids of the products it matches. */
    suspend fun searchProducts(image: Bitmap): List<String>
}
