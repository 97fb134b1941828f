/*
 * Suspending product and variant lookups by id with nullable results, plus the shop name used in
 * dialog titles.
 */
package co.belvirex.commonservicesapi.datasources

import co.belvirex.commondomain.pokos.product.Product
import co.belvirex.commondomain.pokos.product.Variant

interface ProductsDataSourceInterface {
    suspend fun getProduct(productId: String): Product?
}

interface VariantsDataSourceInterface {
    suspend fun getVariant(variantId: String): Variant?
}

interface ShopifyStoreRepositoryInterface {
    val shopName: String
}
