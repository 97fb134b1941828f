/*
 * Builds SearchFeatureImpl instances that need a runtime SearchFeatureInterface.Dependencies
 * argument alongside seven collaborators supplied by the graph. It does not implement Dagger's
 * Factory, because get() takes that extra argument. Callers hold one SearchFeatureImpl_Factory and
 * call get(dependencies) for each instance they need. Each get() resolves every stored provider
 * again and passes the values, with the dependencies first, to newInstance, which calls the
 * constructor directly. The sort repository, filter repository and collection sort bindings are
 * factory types, so SearchFeatureImpl receives factory objects for those, not repositories or data
 * sources.
 */
package co.belvirex.app.search.modules.search;

import co.belvirex.app.di.dynamicfeatures.interfaces.SearchFeatureInterface;
import co.belvirex.app.search.utils.datasources.recommendedsearches.SearchRecommendationsDataSourceInterface;
import co.belvirex.app.utils.dataSources.barcodescanner.BarcodeScannerDataSourceInterface;
import co.belvirex.app.utils.dataSources.search.SearchDataSourceInterface;
import co.belvirex.app.utils.dataSources.sort.CollectionSortDataSourceInterface;
import co.belvirex.app.utils.repositories.filter.FilterRepositoryInterface;
import co.belvirex.app.utils.repositories.photosearch.PhotoSearchRepositoryInterface;
import co.belvirex.app.utils.repositories.sort.SortRepositoryInterface;

import javax.inject.Provider;

public final class SearchFeatureImpl_Factory {
  /**
   * Yields SortRepositoryInterface.Factory, so SearchFeatureImpl is given the factory object
   * itself.
   */
  private final Provider<SortRepositoryInterface.Factory> sortRepositoryFactoryProvider;

  private final Provider<FilterRepositoryInterface.Factory> filterRepositoryFactoryProvider;

  private final Provider<PhotoSearchRepositoryInterface> photoSearchRepositoryProvider;

  private final Provider<BarcodeScannerDataSourceInterface> barcodeScannerDataSourceProvider;

  private final Provider<CollectionSortDataSourceInterface.Factory> collectionSortDataSourceFactoryProvider;

  /**
   * Resolved again on each get(); whether repeated calls share one instance depends on how this
   * binding is scoped in the graph.
   */
  private final Provider<SearchDataSourceInterface> searchDataSourceProvider;

  /**
   * Last of the seven providers and last in every argument list below; keep the order the same in
   * all four places.
   */
  private final Provider<SearchRecommendationsDataSourceInterface> searchRecommendationsDataSourceProvider;

  /**
   * Stores all seven providers; none of them is resolved until get().
   */
  public SearchFeatureImpl_Factory(Provider<SortRepositoryInterface.Factory> sortRepositoryFactoryProvider,
      Provider<FilterRepositoryInterface.Factory> filterRepositoryFactoryProvider,
      Provider<PhotoSearchRepositoryInterface> photoSearchRepositoryProvider,
      Provider<BarcodeScannerDataSourceInterface> barcodeScannerDataSourceProvider,
      Provider<CollectionSortDataSourceInterface.Factory> collectionSortDataSourceFactoryProvider,
      Provider<SearchDataSourceInterface> searchDataSourceProvider,
      Provider<SearchRecommendationsDataSourceInterface> searchRecommendationsDataSourceProvider) {
    this.sortRepositoryFactoryProvider = sortRepositoryFactoryProvider;
    this.filterRepositoryFactoryProvider = filterRepositoryFactoryProvider;
    this.photoSearchRepositoryProvider = photoSearchRepositoryProvider;
    this.barcodeScannerDataSourceProvider = barcodeScannerDataSourceProvider;
    this.collectionSortDataSourceFactoryProvider = collectionSortDataSourceFactoryProvider;
    this.searchDataSourceProvider = searchDataSourceProvider;
    this.searchRecommendationsDataSourceProvider = searchRecommendationsDataSourceProvider;
  }

  /**
   * The dependencies argument is passed through untouched as the first constructor argument, and
   * the seven providers are each resolved once per call, in field order.
   */
  public SearchFeatureImpl get(SearchFeatureInterface.Dependencies dependencies) {
    return newInstance(dependencies, sortRepositoryFactoryProvider.get(), filterRepositoryFactoryProvider.get(), photoSearchRepositoryProvider.get(), barcodeScannerDataSourceProvider.get(), collectionSortDataSourceFactoryProvider.get(), searchDataSourceProvider.get(), searchRecommendationsDataSourceProvider.get());
  }

  /**
   * Static wiring entry point, same as the constructor.
   */
  public static SearchFeatureImpl_Factory create(
      Provider<SortRepositoryInterface.Factory> sortRepositoryFactoryProvider,
      Provider<FilterRepositoryInterface.Factory> filterRepositoryFactoryProvider,
      Provider<PhotoSearchRepositoryInterface> photoSearchRepositoryProvider,
      Provider<BarcodeScannerDataSourceInterface> barcodeScannerDataSourceProvider,
      Provider<CollectionSortDataSourceInterface.Factory> collectionSortDataSourceFactoryProvider,
      Provider<SearchDataSourceInterface> searchDataSourceProvider,
      Provider<SearchRecommendationsDataSourceInterface> searchRecommendationsDataSourceProvider) {
    return new SearchFeatureImpl_Factory(sortRepositoryFactoryProvider, filterRepositoryFactoryProvider, photoSearchRepositoryProvider, barcodeScannerDataSourceProvider, collectionSortDataSourceFactoryProvider, searchDataSourceProvider, searchRecommendationsDataSourceProvider);
  }

  /**
   * Builds SearchFeatureImpl from values the caller already has, without touching any provider;
   * the argument order must match the SearchFeatureImpl constructor.
   */
  public static SearchFeatureImpl newInstance(SearchFeatureInterface.Dependencies dependencies,
      SortRepositoryInterface.Factory sortRepositoryFactory,
      FilterRepositoryInterface.Factory filterRepositoryFactory,
      PhotoSearchRepositoryInterface photoSearchRepository,
      BarcodeScannerDataSourceInterface barcodeScannerDataSource,
      CollectionSortDataSourceInterface.Factory collectionSortDataSourceFactory,
      SearchDataSourceInterface searchDataSource,
      SearchRecommendationsDataSourceInterface searchRecommendationsDataSource) {
    return new SearchFeatureImpl(dependencies, sortRepositoryFactory, filterRepositoryFactory, photoSearchRepository, barcodeScannerDataSource, collectionSortDataSourceFactory, searchDataSource, searchRecommendationsDataSource);
  }
}
