/*
 * Supplies the filter data source factory to the Dagger graph through
 * InternalSearchFeature.Companion.providesFilterDataSource. Unlike the sort and search factories
 * beside it, all three filter data sources are resolved with get() before the call, so each one is
 * obtained on every get() whichever object the companion returns. The companion's result passes
 * Dagger's not-null check, so a null return becomes a NullPointerException instead of entering the
 * graph.
 */
package co.belvirex.app.search.modules.search;

import co.belvirex.app.search.modules.search.beyond.BeyondSearchFilterDataSource;
import co.belvirex.app.search.modules.search.nosto.NostoSearchFilterDataSource;
import co.belvirex.app.search.utils.datasources.filter.shopify.ShopifySearchAndDiscoveryFilterDataSource;
import co.belvirex.app.utils.dataSources.filter.FilterDataSourceInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternalSearchFeature_Companion_ProvidesFilterDataSourceFactory implements Factory<FilterDataSourceInterface.Factory> {
  private final Provider<BeyondSearchFilterDataSource> beyondSearchFilterDataSourceProvider;

  private final Provider<NostoSearchFilterDataSource> nostoSearchFilterDataSourceProvider;

  private final Provider<ShopifySearchAndDiscoveryFilterDataSource> shopifySearchAndDiscoveryFilterDataSourceProvider;

  /**
   * Stores the three providers without resolving any of them.
   */
  public InternalSearchFeature_Companion_ProvidesFilterDataSourceFactory(
      Provider<BeyondSearchFilterDataSource> beyondSearchFilterDataSourceProvider,
      Provider<NostoSearchFilterDataSource> nostoSearchFilterDataSourceProvider,
      Provider<ShopifySearchAndDiscoveryFilterDataSource> shopifySearchAndDiscoveryFilterDataSourceProvider) {
    this.beyondSearchFilterDataSourceProvider = beyondSearchFilterDataSourceProvider;
    this.nostoSearchFilterDataSourceProvider = nostoSearchFilterDataSourceProvider;
    this.shopifySearchAndDiscoveryFilterDataSourceProvider = shopifySearchAndDiscoveryFilterDataSourceProvider;
  }

  @Override
  public FilterDataSourceInterface.Factory get() {
    // Providers are resolved in argument order; if one of them throws, the later ones are never
    // resolved and the companion method is not called.
    return providesFilterDataSource(beyondSearchFilterDataSourceProvider.get(), nostoSearchFilterDataSourceProvider.get(), shopifySearchAndDiscoveryFilterDataSourceProvider.get());
  }

  /**
   * Static wiring entry point, equivalent to the constructor.
   */
  public static InternalSearchFeature_Companion_ProvidesFilterDataSourceFactory create(
      Provider<BeyondSearchFilterDataSource> beyondSearchFilterDataSourceProvider,
      Provider<NostoSearchFilterDataSource> nostoSearchFilterDataSourceProvider,
      Provider<ShopifySearchAndDiscoveryFilterDataSource> shopifySearchAndDiscoveryFilterDataSourceProvider) {
    return new InternalSearchFeature_Companion_ProvidesFilterDataSourceFactory(beyondSearchFilterDataSourceProvider, nostoSearchFilterDataSourceProvider, shopifySearchAndDiscoveryFilterDataSourceProvider);
  }

  /**
   * Static form for callers that already hold all three filter data sources as values; a null from
   * the companion throws NullPointerException here.
   */
  public static FilterDataSourceInterface.Factory providesFilterDataSource(
      BeyondSearchFilterDataSource beyondSearchFilterDataSource,
      NostoSearchFilterDataSource nostoSearchFilterDataSource,
      ShopifySearchAndDiscoveryFilterDataSource shopifySearchAndDiscoveryFilterDataSource) {
    return Preconditions.checkNotNullFromProvides(InternalSearchFeature.Companion.providesFilterDataSource(beyondSearchFilterDataSource, nostoSearchFilterDataSource, shopifySearchAndDiscoveryFilterDataSource));
  }
}
