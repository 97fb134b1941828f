/*
 * Supplies the search recommendations data source to the Dagger graph through
 * InternalSearchFeature.Companion.providesSearchRecommendationsDataSource. All four candidate
 * sources are resolved on every get() and passed as values in a fixed order, so each one is
 * obtained whichever the companion returns. Unlike the other companion-backed factories in this
 * package, the result is returned as is, without a Preconditions not-null check, and this class
 * imports no Preconditions.
 */
package co.belvirex.app.search.modules.search;

import co.belvirex.app.search.utils.datasources.recommendedsearches.BeyondSearchRecommendations;
import co.belvirex.app.search.utils.datasources.recommendedsearches.NostoSearchRecommendations;
import co.belvirex.app.search.utils.datasources.recommendedsearches.SearchRecommendationsDataSourceInterface;
import co.belvirex.app.search.utils.datasources.recommendedsearches.ShopifySearchAndDiscoveryRecommendationsDataSource;
import co.belvirex.app.search.utils.datasources.search.algolia.CultureKingsAlgoliaSearchRecommendationsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternalSearchFeature_Companion_ProvidesSearchRecommendationsDataSourceFactory implements Factory<SearchRecommendationsDataSourceInterface> {
  /**
   * Each of the four providers is resolved on every get(); none of them is handed to the companion
   * unresolved.
   */
  private final Provider<BeyondSearchRecommendations> beyondSearchRecommendationProvider;

  private final Provider<NostoSearchRecommendations> nostoSearchRecommendationsProvider;

  private final Provider<ShopifySearchAndDiscoveryRecommendationsDataSource> shopifySearchAndDiscoveryRecommendationsDataSourceProvider;

  /**
   * Fourth and last argument in every call below; keep the order the same across the constructor,
   * create(), get() and the static method.
   */
  private final Provider<CultureKingsAlgoliaSearchRecommendationsDataSource> cultureKingsAlgoliaSearchRecommendationsDataSourceProvider;

  /**
   * Only stores the providers; no recommendation source is built here.
   */
  public InternalSearchFeature_Companion_ProvidesSearchRecommendationsDataSourceFactory(
      Provider<BeyondSearchRecommendations> beyondSearchRecommendationProvider,
      Provider<NostoSearchRecommendations> nostoSearchRecommendationsProvider,
      Provider<ShopifySearchAndDiscoveryRecommendationsDataSource> shopifySearchAndDiscoveryRecommendationsDataSourceProvider,
      Provider<CultureKingsAlgoliaSearchRecommendationsDataSource> cultureKingsAlgoliaSearchRecommendationsDataSourceProvider) {
    this.beyondSearchRecommendationProvider = beyondSearchRecommendationProvider;
    this.nostoSearchRecommendationsProvider = nostoSearchRecommendationsProvider;
    this.shopifySearchAndDiscoveryRecommendationsDataSourceProvider = shopifySearchAndDiscoveryRecommendationsDataSourceProvider;
    this.cultureKingsAlgoliaSearchRecommendationsDataSourceProvider = cultureKingsAlgoliaSearchRecommendationsDataSourceProvider;
  }

  @Override
  public SearchRecommendationsDataSourceInterface get() {
    // Resolution happens in argument order, so if one provider throws, later ones are never
    // resolved and the companion is not called.
    return providesSearchRecommendationsDataSource(beyondSearchRecommendationProvider.get(), nostoSearchRecommendationsProvider.get(), shopifySearchAndDiscoveryRecommendationsDataSourceProvider.get(), cultureKingsAlgoliaSearchRecommendationsDataSourceProvider.get());
  }

  /**
   * Static wiring entry point that just forwards to the constructor.
   */
  public static InternalSearchFeature_Companion_ProvidesSearchRecommendationsDataSourceFactory create(
      Provider<BeyondSearchRecommendations> beyondSearchRecommendationProvider,
      Provider<NostoSearchRecommendations> nostoSearchRecommendationsProvider,
      Provider<ShopifySearchAndDiscoveryRecommendationsDataSource> shopifySearchAndDiscoveryRecommendationsDataSourceProvider,
      Provider<CultureKingsAlgoliaSearchRecommendationsDataSource> cultureKingsAlgoliaSearchRecommendationsDataSourceProvider) {
    return new InternalSearchFeature_Companion_ProvidesSearchRecommendationsDataSourceFactory(beyondSearchRecommendationProvider, nostoSearchRecommendationsProvider, shopifySearchAndDiscoveryRecommendationsDataSourceProvider, cultureKingsAlgoliaSearchRecommendationsDataSourceProvider);
  }

  /**
   * Static form for callers that already hold all four sources as values.
   */
  public static SearchRecommendationsDataSourceInterface providesSearchRecommendationsDataSource(
      BeyondSearchRecommendations beyondSearchRecommendation,
      NostoSearchRecommendations nostoSearchRecommendations,
      ShopifySearchAndDiscoveryRecommendationsDataSource shopifySearchAndDiscoveryRecommendationsDataSource,
      CultureKingsAlgoliaSearchRecommendationsDataSource cultureKingsAlgoliaSearchRecommendationsDataSource) {
    // Whatever the companion returns, including null, reaches the caller unchanged, since no
    // Preconditions call wraps it here.
    return InternalSearchFeature.Companion.providesSearchRecommendationsDataSource(beyondSearchRecommendation, nostoSearchRecommendations, shopifySearchAndDiscoveryRecommendationsDataSource, cultureKingsAlgoliaSearchRecommendationsDataSource);
  }
}
