package co.belvirex.app.models

import co.belvirex.commondomain.pokos.product.Product
import com.belvirex.tracker.events.ProductViewSource

/**
 * A product to open, with what the product screen's intent carries besides it.
 */
data class ProductWithIntentParams(
    val source: ProductViewSource,
    val product: Product,
    val variantRawId: String?
)
