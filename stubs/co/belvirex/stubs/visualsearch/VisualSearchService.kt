// Stand-in for the visual search service (a server that can't be had). It takes the uploaded image and
// answers the products of its catalogue (catalogue.json, shipped beside it) whose colour is nearest to
// the image's average colour, nearest first.
package co.belvirex.stubs.visualsearch

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import org.json.JSONObject
import kotlin.math.sqrt

class VisualSearchService {

    private val catalogue: List<Pair<String, Int>> by lazy {
        val json = javaClass.getResourceAsStream(CATALOGUE)!!.bufferedReader().use { it.readText() }
        val products = JSONObject(json).getJSONArray("products")
        List(products.length()) { index ->
            val product = products.getJSONObject(index)
            product.getString("id") to Color.parseColor(product.getString("color"))
        }
    }

    /** Ids of the catalogue products that look like the uploaded image; none for an unreadable upload. */
    fun search(upload: ByteArray): List<String> {
        val image = BitmapFactory.decodeByteArray(upload, 0, upload.size) ?: return emptyList()
        val color = averageColor(image)
        return catalogue
            .map { (id, productColor) -> id to distance(color, productColor) }
            .filter { (_, distance) -> distance <= MAX_DISTANCE }
            .sortedBy { (_, distance) -> distance }
            .take(MAX_RESULTS)
            .map { (id, _) -> id }
    }

    private fun averageColor(image: Bitmap): Int {
        val sample = Bitmap.createScaledBitmap(image, SAMPLE_SIZE, SAMPLE_SIZE, true)
        val pixels = IntArray(SAMPLE_SIZE * SAMPLE_SIZE)
        sample.getPixels(pixels, 0, SAMPLE_SIZE, 0, 0, SAMPLE_SIZE, SAMPLE_SIZE)
        return Color.rgb(
            pixels.sumOf { Color.red(it) } / pixels.size,
            pixels.sumOf { Color.green(it) } / pixels.size,
            pixels.sumOf { Color.blue(it) } / pixels.size,
        )
    }

    private fun distance(a: Int, b: Int): Double {
        val red = Color.red(a) - Color.red(b)
        val green = Color.green(a) - Color.green(b)
        val blue = Color.blue(a) - Color.blue(b)
        return sqrt((red * red + green * green + blue * blue).toDouble())
    }

    private companion object {
        const val CATALOGUE = "/co/belvirex/stubs/visualsearch/catalogue.json"
        const val SAMPLE_SIZE = 16
        const val MAX_DISTANCE = 90.0
        const val MAX_RESULTS = 4
    }
}
