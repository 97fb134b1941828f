/*
 * Supplies the search data source to the Dagger graph through
 * InternalSearchFeature.Companion.providesSearchDataSource. Two data sources and the feature-flag
 * interface are resolved before the call. The remaining data source stays behind its Provider, so
 * it is only built if the companion calls get() on it. The companion's result passes Dagger's
 * not-null check, which turns a null into a NullPointerException.
 */
package co.belvirex.app.search.modules.search;

import co.belvirex.app.search.modules.search.beyond.BeyondSearchDataSource;
import co.belvirex.app.search.modules.search.nosto.NostoSearch;
import co.belvirex.app.search.utils.datasources.search.shopify.ShopifySearchDataSource;
import co.belvirex.app.utils.dataSources.search.SearchDataSourceInterface;
import co.belvirex.commondomain.featureflags.LaunchDarklyFeatureFlagInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternalSearchFeature_Companion_ProvidesSearchDataSourceFactory implements Factory<SearchDataSourceInterface> {
  private final Provider<BeyondSearchDataSource> beyondSearchDataSourceProvider;

  private final Provider<NostoSearch> nostoSearchProvider;

  private final Provider<ShopifySearchDataSource> shopifySearchDataSourceProvider;

  /**
   * Resolved on each get() and passed as a value, so the flag interface is already available to
   * the companion when it builds its result.
   */
  private final Provider<LaunchDarklyFeatureFlagInterface> launchDarklyFeatureFlagInterfaceProvider;

  /**
   * Only stores the four providers; nothing is resolved here.
   */
  public InternalSearchFeature_Companion_ProvidesSearchDataSourceFactory(
      Provider<BeyondSearchDataSource> beyondSearchDataSourceProvider,
      Provider<NostoSearch> nostoSearchProvider,
      Provider<ShopifySearchDataSource> shopifySearchDataSourceProvider,
      Provider<LaunchDarklyFeatureFlagInterface> launchDarklyFeatureFlagInterfaceProvider) {
    this.beyondSearchDataSourceProvider = beyondSearchDataSourceProvider;
    this.nostoSearchProvider = nostoSearchProvider;
    this.shopifySearchDataSourceProvider = shopifySearchDataSourceProvider;
    this.launchDarklyFeatureFlagInterfaceProvider = launchDarklyFeatureFlagInterfaceProvider;
  }

  @Override
  public SearchDataSourceInterface get() {
    // The third argument is the Provider itself, not its value; resolving it here with get() would
    // build that data source on every call, even when the companion never uses it.
    return providesSearchDataSource(beyondSearchDataSourceProvider.get(), nostoSearchProvider.get(), shopifySearchDataSourceProvider, launchDarklyFeatureFlagInterfaceProvider.get());
  }

  public static InternalSearchFeature_Companion_ProvidesSearchDataSourceFactory create(
      Provider<BeyondSearchDataSource> beyondSearchDataSourceProvider,
      Provider<NostoSearch> nostoSearchProvider,
      Provider<ShopifySearchDataSource> shopifySearchDataSourceProvider,
      Provider<LaunchDarklyFeatureFlagInterface> launchDarklyFeatureFlagInterfaceProvider) {
    return new InternalSearchFeature_Companion_ProvidesSearchDataSourceFactory(beyondSearchDataSourceProvider, nostoSearchProvider, shopifySearchDataSourceProvider, launchDarklyFeatureFlagInterfaceProvider);
  }

  /**
   * Callers must supply the third source as a Provider, while the others are plain values; a null
   * companion result throws NullPointerException.
   */
  public static SearchDataSourceInterface providesSearchDataSource(
      BeyondSearchDataSource beyondSearchDataSource, NostoSearch nostoSearch,
      Provider<ShopifySearchDataSource> shopifySearchDataSourceProvider,
      LaunchDarklyFeatureFlagInterface launchDarklyFeatureFlagInterface) {
    return Preconditions.checkNotNullFromProvides(InternalSearchFeature.Companion.providesSearchDataSource(beyondSearchDataSource, nostoSearch, shopifySearchDataSourceProvider, launchDarklyFeatureFlagInterface));
  }
}
