/*
 * Compresses a bitmap to JPEG on the IO dispatcher and sends the bytes to the visual search
 * service, returning the product ids it gives.
 */
package co.belvirex.app.utils.repositories.photosearch

import android.graphics.Bitmap
import co.belvirex.stubs.visualsearch.VisualSearchService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream

class PhotoSearchRepository(
    private val visualSearchService: VisualSearchService = VisualSearchService(),
) : PhotoSearchRepositoryInterface {

    override suspend fun searchProducts(image: Bitmap): List<String> = withContext(Dispatchers.IO) {
        val upload = ByteArrayOutputStream()
        // Quality 85 on the 0 to 100 JPEG scale; the whole compressed image is held in memory
        // before upload.
        image.compress(Bitmap.CompressFormat.JPEG, UPLOAD_QUALITY, upload)
        visualSearchService.search(upload.toByteArray())
    }

    private companion object {
        const val UPLOAD_QUALITY = 85
    }
}
