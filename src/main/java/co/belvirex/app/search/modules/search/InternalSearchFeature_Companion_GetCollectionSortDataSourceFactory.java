/*
 * Supplies the collection sort data source factory to the Dagger graph by delegating to
 * InternalSearchFeature.Companion.getCollectionSortDataSource. The two integration objects are
 * resolved when get() runs. The three sort data sources stay wrapped in their Providers, so none
 * of them is created here, and only one the companion method itself calls get() on is ever built.
 * A null result from the companion is turned into a NullPointerException by Dagger's Preconditions
 * before it reaches the graph.
 */
package co.belvirex.app.search.modules.search;

import co.belvirex.app.models.settings.integrations.beyond.BeyondSearchIntegration;
import co.belvirex.app.models.settings.integrations.search.nosto.NostoSearchIntegration;
import co.belvirex.app.search.modules.search.beyond.BeyondSortDataSource;
import co.belvirex.app.search.modules.search.nosto.NostoSortDataSource;
import co.belvirex.app.search.utils.datasources.sort.ShopifyCollectionSortDataSource;
import co.belvirex.app.utils.dataSources.sort.CollectionSortDataSourceInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternalSearchFeature_Companion_GetCollectionSortDataSourceFactory implements Factory<CollectionSortDataSourceInterface.Factory> {
  /**
   * Resolved on every get() call and handed over as a value, unlike the three data source
   * providers that follow each integration.
   */
  private final Provider<NostoSearchIntegration> nostoSearchIntegrationProvider;

  /**
   * Passed through unresolved; nothing in this class calls get() on it, so holding this field
   * never builds a sort data source by itself.
   */
  private final Provider<NostoSortDataSource> nostoSortDataSourceProvider;

  private final Provider<BeyondSearchIntegration> beyondSearchIntegrationProvider;

  private final Provider<BeyondSortDataSource> beyondSortDataSourceProvider;

  private final Provider<ShopifyCollectionSortDataSource> shopifyCollectionSortDataSourceProvider;

  /**
   * Only stores the five providers; nothing is resolved until get(), so creating this factory
   * builds none of the collaborators.
   */
  public InternalSearchFeature_Companion_GetCollectionSortDataSourceFactory(
      Provider<NostoSearchIntegration> nostoSearchIntegrationProvider,
      Provider<NostoSortDataSource> nostoSortDataSourceProvider,
      Provider<BeyondSearchIntegration> beyondSearchIntegrationProvider,
      Provider<BeyondSortDataSource> beyondSortDataSourceProvider,
      Provider<ShopifyCollectionSortDataSource> shopifyCollectionSortDataSourceProvider) {
    this.nostoSearchIntegrationProvider = nostoSearchIntegrationProvider;
    this.nostoSortDataSourceProvider = nostoSortDataSourceProvider;
    this.beyondSearchIntegrationProvider = beyondSearchIntegrationProvider;
    this.beyondSortDataSourceProvider = beyondSortDataSourceProvider;
    this.shopifyCollectionSortDataSourceProvider = shopifyCollectionSortDataSourceProvider;
  }

  @Override
  public CollectionSortDataSourceInterface.Factory get() {
    // Argument order must match getCollectionSortDataSource exactly: first integration, its data
    // source provider, second integration, its data source provider, then the remaining provider.
    return getCollectionSortDataSource(nostoSearchIntegrationProvider.get(), nostoSortDataSourceProvider, beyondSearchIntegrationProvider.get(), beyondSortDataSourceProvider, shopifyCollectionSortDataSourceProvider);
  }

  /**
   * Static entry point for wiring this factory; it does nothing beyond calling the constructor
   * with the same five providers.
   */
  public static InternalSearchFeature_Companion_GetCollectionSortDataSourceFactory create(
      Provider<NostoSearchIntegration> nostoSearchIntegrationProvider,
      Provider<NostoSortDataSource> nostoSortDataSourceProvider,
      Provider<BeyondSearchIntegration> beyondSearchIntegrationProvider,
      Provider<BeyondSortDataSource> beyondSortDataSourceProvider,
      Provider<ShopifyCollectionSortDataSource> shopifyCollectionSortDataSourceProvider) {
    return new InternalSearchFeature_Companion_GetCollectionSortDataSourceFactory(nostoSearchIntegrationProvider, nostoSortDataSourceProvider, beyondSearchIntegrationProvider, beyondSortDataSourceProvider, shopifyCollectionSortDataSourceProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds both integration objects; it
   * throws NullPointerException if the companion method returns null.
   */
  public static CollectionSortDataSourceInterface.Factory getCollectionSortDataSource(
      NostoSearchIntegration nostoSearchIntegration,
      Provider<NostoSortDataSource> nostoSortDataSourceProvider,
      BeyondSearchIntegration beyondSearchIntegration,
      Provider<BeyondSortDataSource> beyondSortDataSourceProvider,
      Provider<ShopifyCollectionSortDataSource> shopifyCollectionSortDataSourceProvider) {
    return Preconditions.checkNotNullFromProvides(InternalSearchFeature.Companion.getCollectionSortDataSource(nostoSearchIntegration, nostoSortDataSourceProvider, beyondSearchIntegration, beyondSortDataSourceProvider, shopifyCollectionSortDataSourceProvider));
  }
}
