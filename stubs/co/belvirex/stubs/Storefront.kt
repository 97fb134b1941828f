// Stand-in for the storefront API, which is not reachable from here: it answers the shop's name, products
// and variants from the storefront.json file it ships next to this class.
package co.belvirex.stubs

import co.belvirex.commondomain.pokos.product.Product
import co.belvirex.commondomain.pokos.product.Variant
import co.belvirex.commonservicesapi.datasources.ProductsDataSourceInterface
import co.belvirex.commonservicesapi.datasources.ShopifyStoreRepositoryInterface
import co.belvirex.commonservicesapi.datasources.VariantsDataSourceInterface
import com.google.gson.Gson

object Storefront : ProductsDataSourceInterface, VariantsDataSourceInterface, ShopifyStoreRepositoryInterface {
    private class StorefrontFile(val shopName: String, val products: List<Product>)

    private val data: StorefrontFile by lazy {
        val json = javaClass.getResourceAsStream("/co/belvirex/stubs/storefront.json")!!.bufferedReader().use { it.readText() }
        Gson().fromJson(json, StorefrontFile::class.java)
    }

    override val shopName: String
        get() = data.shopName

    override suspend fun getProduct(productId: String): Product? = data.products.find { it.id == productId }

    override suspend fun getVariant(variantId: String): Variant? =
        data.products.firstNotNullOfOrNull { product -> product.variants.find { it.id == variantId } }
}
