/*
 * Builds NostoSearchFilterDataSource objects for Dagger from four dependencies: an
 * IntegrationHelper, a NostoService, a ProductsDataSourceInterface and a RawIdHelperInterface. The
 * static create call wraps four providers in a factory. Each later get() takes one value from
 * every provider and hands them to newInstance, which calls the data source constructor. The
 * argument order in the constructor, get() and newInstance must stay aligned with the data
 * source's own constructor parameters.
 */
package co.belvirex.app.search.modules.search.nosto;

import co.belvirex.app.models.settings.integrations.IntegrationHelper;
import co.belvirex.app.utils.dataSources.shopify.products.ProductsDataSourceInterface;
import co.belvirex.datamodel.helpers.RawIdHelperInterface;
import co.belvirex.multiplatform.services.nosto.NostoService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NostoSearchFilterDataSource_Factory implements Factory<NostoSearchFilterDataSource> {
  /**
   * Providers are held instead of values, so each dependency is resolved only when get() runs;
   * whether it yields a shared or fresh object depends on how that provider is scoped.
   */
  private final Provider<IntegrationHelper> integrationHelperProvider;

  private final Provider<NostoService> nostoSearchServiceProvider;

  private final Provider<ProductsDataSourceInterface> shopifyProductsDataSourceProvider;

  private final Provider<RawIdHelperInterface> rawIdHelperProvider;

  public NostoSearchFilterDataSource_Factory(
      Provider<IntegrationHelper> integrationHelperProvider,
      Provider<NostoService> nostoSearchServiceProvider,
      Provider<ProductsDataSourceInterface> shopifyProductsDataSourceProvider,
      Provider<RawIdHelperInterface> rawIdHelperProvider) {
    this.integrationHelperProvider = integrationHelperProvider;
    this.nostoSearchServiceProvider = nostoSearchServiceProvider;
    this.shopifyProductsDataSourceProvider = shopifyProductsDataSourceProvider;
    this.rawIdHelperProvider = rawIdHelperProvider;
  }

  @Override
  public NostoSearchFilterDataSource get() {
    // Each call resolves all four providers again and builds a new data source; this class keeps
    // no cached instance.
    return newInstance(integrationHelperProvider.get(), nostoSearchServiceProvider.get(), shopifyProductsDataSourceProvider.get(), rawIdHelperProvider.get());
  }

  public static NostoSearchFilterDataSource_Factory create(
      Provider<IntegrationHelper> integrationHelperProvider,
      Provider<NostoService> nostoSearchServiceProvider,
      Provider<ProductsDataSourceInterface> shopifyProductsDataSourceProvider,
      Provider<RawIdHelperInterface> rawIdHelperProvider) {
    return new NostoSearchFilterDataSource_Factory(integrationHelperProvider, nostoSearchServiceProvider, shopifyProductsDataSourceProvider, rawIdHelperProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the data source directly, skipping
   * the providers.
   */
  public static NostoSearchFilterDataSource newInstance(
          IntegrationHelper integrationHelper, NostoService nostoSearchService,
          ProductsDataSourceInterface shopifyProductsDataSource, RawIdHelperInterface rawIdHelper) {
    return new NostoSearchFilterDataSource(integrationHelper, nostoSearchService, shopifyProductsDataSource, rawIdHelper);
  }
}
