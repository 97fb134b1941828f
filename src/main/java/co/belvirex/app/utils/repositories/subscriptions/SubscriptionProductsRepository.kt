package co.belvirex.app.utils.repositories.subscriptions

import co.belvirex.commonservicesapi.datasources.ProductsDataSourceInterface

interface SubscriptionProductsRepositoryInterface {
    /**
     * The selling plans (subscriptions) the product is sold with; empty when none or unknown.
     */
    suspend fun getSellingPlanIds(productId: String): List<String>
}

class SubscriptionProductsRepository(
    private val productsDataSource: ProductsDataSourceInterface
) : SubscriptionProductsRepositoryInterface {
    /**
     * An unknown product and one without plans both give an empty list.
     */
    override suspend fun getSellingPlanIds(productId: String): List<String> =
        productsDataSource.getProduct(productId)?.sellingPlanIds.orEmpty()
}
