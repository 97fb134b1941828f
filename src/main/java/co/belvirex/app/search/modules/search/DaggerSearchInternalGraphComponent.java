/*
 * Assembles the search feature's object graph from an integration component, a repository
 * component and the application object. The builder checks that all three inputs are present, and
 * the implementation's constructor then wires a chain of javax.inject providers once. Integration
 * settings and repositories feed the Beyond, Nosto and Shopify sort, filter, search and
 * recommendation sources. Those sources are merged into single interface-typed providers and
 * finally into the search feature factory. Callers either inject that factory into an entry point
 * or ask the component directly for sort, filter, search, photo-search and barcode sources.
 * Nothing in this class memoizes a provider, so each lookup goes back to the underlying factories
 * and components.
 */
package co.belvirex.app.search.modules.search;

import co.belvirex.app.BelvirexBaseApplication;
import co.belvirex.app.di.app.IntegrationComponent;
import co.belvirex.app.di.app.LoggingModule_Companion_ProvidesLogHelperFactory;
import co.belvirex.app.di.app.RepositoryComponent;
import co.belvirex.app.di.app.ResourcesModule_Companion_ProvidesResourceRepositoryFactory;
import co.belvirex.app.di.app.ShopifyModule_Companion_ProvidesProductsDataSourceFactory;
import co.belvirex.app.di.app.ShopifyModule_Companion_ProvidesRawIdHelperFactory;
import co.belvirex.app.di.app.ShopifyModule_Companion_ProvidesShopifyHelperFactory;
import co.belvirex.app.di.app.BelvirexModule_Companion_ProvidesBelvirexConfigurationFactory;
import co.belvirex.app.models.settings.integrations.IntegrationHelper;
import co.belvirex.app.models.settings.integrations.beyond.BeyondSearchIntegration;
import co.belvirex.app.models.settings.integrations.search.nosto.NostoSearchIntegration;
import co.belvirex.app.search.modules.search.beyond.BeyondSearchDataSource;
import co.belvirex.app.search.modules.search.beyond.BeyondSearchDataSource_Factory;
import co.belvirex.app.search.modules.search.beyond.BeyondSearchFilterDataSource;
import co.belvirex.app.search.modules.search.beyond.BeyondSearchFilterDataSource_Factory;
import co.belvirex.app.search.modules.search.beyond.BeyondSearchHelper;
import co.belvirex.app.search.modules.search.beyond.BeyondSearchHelper_Factory;
import co.belvirex.app.search.modules.search.beyond.BeyondSortDataSource;
import co.belvirex.app.search.modules.search.beyond.BeyondSortDataSource_Factory;
import co.belvirex.app.search.modules.search.beyond.di.BeyondSearchModule;
import co.belvirex.app.search.modules.search.beyond.di.BeyondSearchModule_Companion_BeyondServiceFactory;
import co.belvirex.app.search.modules.search.nosto.NostoSearch;
import co.belvirex.app.search.modules.search.nosto.NostoSearchFilterDataSource;
import co.belvirex.app.search.modules.search.nosto.NostoSearchFilterDataSource_Factory;
import co.belvirex.app.search.modules.search.nosto.NostoSearch_Factory;
import co.belvirex.app.search.modules.search.nosto.NostoSortDataSource;
import co.belvirex.app.search.modules.search.nosto.NostoSortDataSource_Factory;
import co.belvirex.app.search.modules.search.nosto.di.NostoSearchModule;
import co.belvirex.app.search.modules.search.nosto.di.NostoSearchModule_Companion_NostoServiceFactory;
import co.belvirex.app.search.utils.datasources.filter.shopify.ShopifySearchAndDiscoveryFilterDataSource;
import co.belvirex.app.search.utils.datasources.recommendedsearches.BeyondSearchRecommendations;
import co.belvirex.app.search.utils.datasources.recommendedsearches.BeyondSearchRecommendations_Factory;
import co.belvirex.app.search.utils.datasources.recommendedsearches.NostoSearchRecommendations;
import co.belvirex.app.search.utils.datasources.recommendedsearches.NostoSearchRecommendations_Factory;
import co.belvirex.app.search.utils.datasources.recommendedsearches.SearchRecommendationsDataSourceInterface;
import co.belvirex.app.search.utils.datasources.recommendedsearches.ShopifySearchAndDiscoveryRecommendationsDataSource;
import co.belvirex.app.search.utils.datasources.search.algolia.CultureKingsAlgoliaSearchRecommendationsDataSource;
import co.belvirex.app.search.utils.datasources.search.algolia.CultureKingsAlgoliaSearchRecommendationsDataSource_Factory;
import co.belvirex.app.search.utils.datasources.search.shopify.ShopifySearchDataSource;
import co.belvirex.app.search.utils.datasources.sort.ShopifyCollectionSortDataSource;
import co.belvirex.app.search.utils.repositories.filter.FilterRepository;
import co.belvirex.app.search.utils.repositories.filter.FilterRepository_Companion_Factory_Impl;
import co.belvirex.app.search.utils.repositories.filter.FilterRepository_Factory;
import co.belvirex.app.search.utils.repositories.sort.SortRepository;
import co.belvirex.app.search.utils.repositories.sort.SortRepository_Companion_Factory_Impl;
import co.belvirex.app.search.utils.repositories.sort.SortRepository_Factory;
import co.belvirex.app.utils.dataSources.barcodescanner.BarcodeScannerDataSourceInterface;
import co.belvirex.app.utils.dataSources.filter.FilterDataSourceInterface;
import co.belvirex.app.utils.dataSources.search.SearchDataSourceInterface;
import co.belvirex.app.utils.dataSources.sort.CollectionSortDataSourceInterface;
import co.belvirex.app.utils.repositories.filter.FilterRepositoryInterface;
import co.belvirex.app.utils.repositories.metafield.MetafieldRepositoryInterface;
import co.belvirex.app.utils.repositories.multicurrency.MultiCurrencyRepositoryInterface;
import co.belvirex.app.utils.repositories.photosearch.PhotoSearchRepositoryInterface;
import co.belvirex.app.utils.repositories.sort.SortRepositoryInterface;
import co.belvirex.commondomain.featureflags.LaunchDarklyFeatureFlag;
import co.belvirex.commondomain.featureflags.LaunchDarklyFeatureFlag_Factory;
import co.belvirex.multiplatform.services.beyond.BeyondService;
import co.belvirex.multiplatform.services.nosto.NostoService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Only the static builder() is reachable from outside; the private constructor means this class is
 * never instantiated.
 */
public final class DaggerSearchInternalGraphComponent {
  private DaggerSearchInternalGraphComponent() {
  }

  /**
   * Returns a new Builder on every call, so separate graphs can be assembled independently; all
   * three setters must be called before build().
   */
  public static SearchInternalGraphComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three required inputs. Setters may be called in any order, and a repeated call
   * replaces the earlier value.
   */
  private static final class Builder implements SearchInternalGraphComponent.Builder {
    private BelvirexBaseApplication belvirexBaseApplication;

    private IntegrationComponent integrationComponent;

    private RepositoryComponent repositoryComponent;

    @Override
    public Builder belvirexBaseApplication(BelvirexBaseApplication application) {
      // checkNotNull throws a NullPointerException immediately, so a null argument fails at the
      // setter rather than later at build time.
      this.belvirexBaseApplication = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder integrationComponent(IntegrationComponent component) {
      // Same immediate null rejection as the application setter.
      this.integrationComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder repositoryComponent(RepositoryComponent component) {
      this.repositoryComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public SearchInternalGraphComponent build() {
      // Each requirement check throws an IllegalStateException naming the class whose setter was
      // never called. All three checks run before any provider is wired, so a partially configured
      // builder never produces a component.
      Preconditions.checkBuilderRequirement(belvirexBaseApplication, BelvirexBaseApplication.class);
      Preconditions.checkBuilderRequirement(integrationComponent, IntegrationComponent.class);
      Preconditions.checkBuilderRequirement(repositoryComponent, RepositoryComponent.class);
      // The constructor takes integration, repository, then application, which is a different
      // order from the setters.
      return new SearchInternalGraphComponentImpl(integrationComponent, repositoryComponent, belvirexBaseApplication);
    }
  }

  /**
   * Keeps both components in fields for the on-demand helper methods and getters. Every provider
   * field is assigned once, during construction, and is only read afterwards.
   */
  private static final class SearchInternalGraphComponentImpl implements SearchInternalGraphComponent {
    private final IntegrationComponent integrationComponent;

    private final SearchInternalGraphComponentImpl searchInternalGraphComponentImpl = this;

    private final RepositoryComponent repositoryComponent;

    /**
     * Filled with a BeyondSearchProvider, which re-reads integrationComponent.beyondSearch() on
     * each get(). Dependents built later therefore see the integration value current at that
     * moment.
     */
    private Provider<BeyondSearchIntegration> beyondSearchProvider;

    private Provider<NostoSearchIntegration> nostoSearchProvider;

    private Provider<IntegrationHelper> integrationHelperProvider;

    private Provider<BeyondService> beyondServiceProvider;

    private Provider<NostoService> nostoServiceProvider;

    private Provider<MultiCurrencyRepositoryInterface> getMultiCurrencyRepositoryProvider;

    private Provider<BeyondSearchHelper> beyondSearchHelperProvider;

    private Provider<MetafieldRepositoryInterface> getMetafieldRepositoryProvider;

    private Provider<BeyondSortDataSource> beyondSortDataSourceProvider;

    private Provider<NostoSortDataSource> nostoSortDataSourceProvider;

    private Provider<ShopifyCollectionSortDataSource> providesShopifyCollectionSortDataSourceProvider;

    private Provider<CollectionSortDataSourceInterface.Factory> getCollectionSortDataSourceProvider;

    /**
     * Typed as the concrete factory rather than Provider. Its only consumer is the companion
     * factory wrapper created from it in initialize.
     */
    private SortRepository_Factory sortRepositoryProvider;

    private Provider<SortRepository.Companion.Factory> sortRepositoryFactoryProvider;

    private Provider<SortRepositoryInterface.Factory> getSortRepositoryFactoryProvider;

    private Provider<BeyondSearchFilterDataSource> beyondSearchFilterDataSourceProvider;

    private Provider<NostoSearchFilterDataSource> nostoSearchFilterDataSourceProvider;

    private Provider<ShopifySearchAndDiscoveryFilterDataSource> providesShopifySearchAndDiscoveryFilterDataSourceProvider;

    private Provider<FilterDataSourceInterface.Factory> providesFilterDataSourceProvider;

    /**
     * Concrete factory type for the same reason as sortRepositoryProvider; only the companion
     * wrapper built from it uses it.
     */
    private FilterRepository_Factory filterRepositoryProvider;

    private Provider<FilterRepository.Companion.Factory> filterRepositoryFactoryProvider;

    private Provider<FilterRepositoryInterface.Factory> getFilterRepositoryProvider;

    private Provider<ShopifySearchDataSource> providesShopifySearchDataSourceProvider;

    private Provider<BeyondSearchDataSource> beyondSearchDataSourceProvider;

    private Provider<NostoSearch> nostoSearchImplProvider;

    private Provider<SearchDataSourceInterface> providesSearchDataSourceProvider;

    private Provider<BeyondSearchRecommendations> beyondSearchRecommendationsProvider;

    private Provider<NostoSearchRecommendations> nostoSearchRecommendationsProvider;

    private Provider<ShopifySearchAndDiscoveryRecommendationsDataSource> providesShopifySearchAndDiscoveryRecommendationsDataSourceProvider;

    private Provider<CultureKingsAlgoliaSearchRecommendationsDataSource> cultureKingsAlgoliaSearchRecommendationsDataSourceProvider;

    private Provider<SearchRecommendationsDataSourceInterface> providesSearchRecommendationsDataSourceProvider;

    /**
     * Concrete factory for SearchFeatureImpl; it is consumed only by the SearchFeatureImplFactory
     * wrapper.
     */
    private SearchFeatureImpl_Factory searchFeatureImplProvider;

    private Provider<SearchFeatureImpl.SearchFeatureImplFactory> searchFeatureImplFactoryProvider;

    /**
     * The fields are stored before initialize runs. The private helpers and public getters read
     * integrationComponent and repositoryComponent from fields, while initialize works only from
     * its parameters.
     */
    private SearchInternalGraphComponentImpl(IntegrationComponent integrationComponentParam,
        RepositoryComponent repositoryComponentParam, BelvirexBaseApplication belvirexBaseApplicationParam) {
      this.integrationComponent = integrationComponentParam;
      this.repositoryComponent = repositoryComponentParam;
      initialize(integrationComponentParam, repositoryComponentParam, belvirexBaseApplicationParam);
    }

    /**
     * Builds a new BeyondService from the current Beyond integration on every call; no instance is
     * kept between calls.
     */
    private BeyondService beyondService() {
      return BeyondSearchModule.Companion.beyondService(integrationComponent.beyondSearch());
    }

    private BeyondSearchHelper beyondSearchHelper() {
      // checkNotNullFromComponent throws a NullPointerException if the repository component
      // returns null, so a missing multi-currency repository fails here rather than inside the
      // helper.
      return new BeyondSearchHelper(Preconditions.checkNotNullFromComponent(repositoryComponent.getMultiCurrencyRepository()));
    }

    private BeyondSearchDataSource beyondSearchDataSource() {
      // Each call creates a fresh service and helper and reads beyondSearch() twice, once for the
      // service and once as a constructor argument. The products data source and raw-id helper
      // come from static module methods, not from the components.
      return new BeyondSearchDataSource(beyondService(), ShopifyModule_Companion_ProvidesProductsDataSourceFactory.providesProductsDataSource(), ShopifyModule_Companion_ProvidesRawIdHelperFactory.providesRawIdHelper(), integrationComponent.beyondSearch(), beyondSearchHelper());
    }

    private NostoService nostoService() {
      // Like beyondService(), this builds a new service per call from the current Nosto
      // integration.
      return NostoSearchModule.Companion.nostoService(integrationComponent.nostoSearch());
    }

    private NostoSearch nostoSearch() {
      // Mirrors beyondSearchDataSource() but without a search helper, and it reads nostoSearch()
      // twice per call.
      return new NostoSearch(nostoService(), ShopifyModule_Companion_ProvidesProductsDataSourceFactory.providesProductsDataSource(), ShopifyModule_Companion_ProvidesRawIdHelperFactory.providesRawIdHelper(), integrationComponent.nostoSearch());
    }

    /**
     * Order matters here. Each provider must be assigned before a later line passes it to another
     * factory; otherwise that factory would capture a null field. The raw (Provider) casts on the
     * beyond helper and feature-flag providers are what the unchecked and rawtypes suppression
     * covers.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final IntegrationComponent integrationComponentParam,
        final RepositoryComponent repositoryComponentParam,
        final BelvirexBaseApplication belvirexBaseApplicationParam) {
      // The component-backed adapters are created first because the service and data-source
      // factories below take them as inputs.
      this.nostoSearchProvider = new NostoSearchProvider(integrationComponentParam);
      this.integrationHelperProvider = new IntegrationHelperProvider(integrationComponentParam);
      // The Nosto service provider wraps the Nosto integration provider, so a service obtained
      // through it uses the integration value read at get() time.
      this.nostoServiceProvider = NostoSearchModule_Companion_NostoServiceFactory.create(nostoSearchProvider);
      this.nostoSortDataSourceProvider = NostoSortDataSource_Factory.create(integrationHelperProvider, nostoServiceProvider, ShopifyModule_Companion_ProvidesProductsDataSourceFactory.create(), ShopifyModule_Companion_ProvidesRawIdHelperFactory.create());
      this.beyondSearchProvider = new BeyondSearchProvider(integrationComponentParam);
      // The Beyond service provider follows the same pattern, and the sort, filter, search and
      // recommendations chains below all share it.
      this.beyondServiceProvider = BeyondSearchModule_Companion_BeyondServiceFactory.create(beyondSearchProvider);
      this.getMultiCurrencyRepositoryProvider = new GetMultiCurrencyRepositoryProvider(repositoryComponentParam);
      this.beyondSearchHelperProvider = BeyondSearchHelper_Factory.create(getMultiCurrencyRepositoryProvider);
      this.getMetafieldRepositoryProvider = new GetMetafieldRepositoryProvider(repositoryComponentParam);
      // The Beyond sort source takes the most inputs of any source here: service, helper,
      // integration, products, raw ids, resources, metafields and logging.
      this.beyondSortDataSourceProvider = BeyondSortDataSource_Factory.create(beyondServiceProvider, (Provider) beyondSearchHelperProvider, beyondSearchProvider, ShopifyModule_Companion_ProvidesProductsDataSourceFactory.create(), ShopifyModule_Companion_ProvidesRawIdHelperFactory.create(), ResourcesModule_Companion_ProvidesResourceRepositoryFactory.create(), getMetafieldRepositoryProvider, LoggingModule_Companion_ProvidesLogHelperFactory.create());
      this.providesShopifyCollectionSortDataSourceProvider = InternalSearchFeature_Companion_ProvidesShopifyCollectionSortDataSourceFactory.create((Provider) LaunchDarklyFeatureFlag_Factory.create(), ShopifyModule_Companion_ProvidesShopifyHelperFactory.create(), ResourcesModule_Companion_ProvidesResourceRepositoryFactory.create(), ShopifyModule_Companion_ProvidesRawIdHelperFactory.create());
      // Merges the Nosto and Beyond integration providers, their sort sources and the Shopify
      // collection sort source into one CollectionSortDataSourceInterface.Factory; the choice
      // among them happens inside that factory. The sort repository chain and SearchFeatureImpl
      // both consume this provider.
      this.getCollectionSortDataSourceProvider = InternalSearchFeature_Companion_GetCollectionSortDataSourceFactory.create(nostoSearchProvider, nostoSortDataSourceProvider, beyondSearchProvider, beyondSortDataSourceProvider, providesShopifyCollectionSortDataSourceProvider);
      // The sort chain has three steps: the concrete repository factory, the companion factory
      // wrapper built on it, then the interface-typed factory handed to the feature.
      this.sortRepositoryProvider = SortRepository_Factory.create(getCollectionSortDataSourceProvider);
      this.sortRepositoryFactoryProvider = SortRepository_Companion_Factory_Impl.create(sortRepositoryProvider);
      this.getSortRepositoryFactoryProvider = InternalSearchFeature_Companion_GetSortRepositoryFactoryFactory.create(sortRepositoryFactoryProvider);
      // The Beyond filter source needs the integration helper and the metafield repository, so
      // both adapters must already exist at this point.
      this.beyondSearchFilterDataSourceProvider = BeyondSearchFilterDataSource_Factory.create(integrationHelperProvider, beyondServiceProvider, ShopifyModule_Companion_ProvidesProductsDataSourceFactory.create(), ShopifyModule_Companion_ProvidesRawIdHelperFactory.create(), getMetafieldRepositoryProvider, (Provider) beyondSearchHelperProvider);
      this.nostoSearchFilterDataSourceProvider = NostoSearchFilterDataSource_Factory.create(integrationHelperProvider, nostoServiceProvider, ShopifyModule_Companion_ProvidesProductsDataSourceFactory.create(), ShopifyModule_Companion_ProvidesRawIdHelperFactory.create());
      this.providesShopifySearchAndDiscoveryFilterDataSourceProvider = InternalSearchFeature_Companion_ProvidesShopifySearchAndDiscoveryFilterDataSourceFactory.create((Provider) LaunchDarklyFeatureFlag_Factory.create(), ShopifyModule_Companion_ProvidesShopifyHelperFactory.create(), LoggingModule_Companion_ProvidesLogHelperFactory.create(), ShopifyModule_Companion_ProvidesRawIdHelperFactory.create(), BelvirexModule_Companion_ProvidesBelvirexConfigurationFactory.create());
      // The filter sources from Beyond, Nosto and Shopify search-and-discovery merge into one
      // FilterDataSourceInterface.Factory provider. The next three lines then repeat the sort
      // repository chain for filters.
      this.providesFilterDataSourceProvider = InternalSearchFeature_Companion_ProvidesFilterDataSourceFactory.create(beyondSearchFilterDataSourceProvider, nostoSearchFilterDataSourceProvider, providesShopifySearchAndDiscoveryFilterDataSourceProvider);
      this.filterRepositoryProvider = FilterRepository_Factory.create(providesFilterDataSourceProvider);
      this.filterRepositoryFactoryProvider = FilterRepository_Companion_Factory_Impl.create(filterRepositoryProvider);
      this.getFilterRepositoryProvider = InternalSearchFeature_Companion_GetFilterRepositoryFactory.create(filterRepositoryFactoryProvider);
      // Search sources are wired as providers here, whereas getSearchDataSource() builds the
      // Beyond and Nosto ones directly.
      this.beyondSearchDataSourceProvider = BeyondSearchDataSource_Factory.create(beyondServiceProvider, ShopifyModule_Companion_ProvidesProductsDataSourceFactory.create(), ShopifyModule_Companion_ProvidesRawIdHelperFactory.create(), beyondSearchProvider, (Provider) beyondSearchHelperProvider);
      this.nostoSearchImplProvider = NostoSearch_Factory.create(nostoServiceProvider, ShopifyModule_Companion_ProvidesProductsDataSourceFactory.create(), ShopifyModule_Companion_ProvidesRawIdHelperFactory.create(), nostoSearchProvider);
      this.providesShopifySearchDataSourceProvider = InternalSearchFeature_Companion_ProvidesShopifySearchDataSourceFactory.create((Provider) LaunchDarklyFeatureFlag_Factory.create(), ShopifyModule_Companion_ProvidesShopifyHelperFactory.create(), LoggingModule_Companion_ProvidesLogHelperFactory.create());
      // Besides the three search sources, this merge also receives a feature-flag provider; the
      // sort and filter merges get none.
      this.providesSearchDataSourceProvider = InternalSearchFeature_Companion_ProvidesSearchDataSourceFactory.create(beyondSearchDataSourceProvider, nostoSearchImplProvider, providesShopifySearchDataSourceProvider, (Provider) LaunchDarklyFeatureFlag_Factory.create());
      this.beyondSearchRecommendationsProvider = BeyondSearchRecommendations_Factory.create(beyondServiceProvider);
      this.nostoSearchRecommendationsProvider = NostoSearchRecommendations_Factory.create(nostoServiceProvider);
      this.providesShopifySearchAndDiscoveryRecommendationsDataSourceProvider = InternalSearchFeature_Companion_ProvidesShopifySearchAndDiscoveryRecommendationsDataSourceFactory.create((Provider) LaunchDarklyFeatureFlag_Factory.create(), ShopifyModule_Companion_ProvidesShopifyHelperFactory.create());
      this.cultureKingsAlgoliaSearchRecommendationsDataSourceProvider = CultureKingsAlgoliaSearchRecommendationsDataSource_Factory.create(InternalSearchFeature_Companion_ProvidesCultureKingsAlgoliaHelperFactory.create(), LoggingModule_Companion_ProvidesLogHelperFactory.create());
      // Recommendations merge four sources. The last one is built from a helper factory and a log
      // helper rather than from either integration.
      this.providesSearchRecommendationsDataSourceProvider = InternalSearchFeature_Companion_ProvidesSearchRecommendationsDataSourceFactory.create(beyondSearchRecommendationsProvider, nostoSearchRecommendationsProvider, providesShopifySearchAndDiscoveryRecommendationsDataSourceProvider, cultureKingsAlgoliaSearchRecommendationsDataSourceProvider);
      // SearchFeatureImpl receives the sort and filter repository factories, the photo-search
      // repository, the barcode scanner, the collection sort factory, and the merged search and
      // recommendations providers. Photo search and barcode come from factories that take no
      // inputs.
      this.searchFeatureImplProvider = SearchFeatureImpl_Factory.create(getSortRepositoryFactoryProvider, getFilterRepositoryProvider, InternalSearchFeature_Companion_GetPhotoSearchRepositoryFactory.create(), InternalSearchFeature_Companion_GetBarcodeScannerDataSourceFactory.create(), getCollectionSortDataSourceProvider, providesSearchDataSourceProvider, providesSearchRecommendationsDataSourceProvider);
      // Wraps the feature provider in the factory type that the entry point expects;
      // injectEntryPoint calls get() on it for every injection.
      this.searchFeatureImplFactoryProvider = SearchFeatureImpl_SearchFeatureImplFactory_Impl.create(searchFeatureImplProvider);
    }

    @Override
    public void inject(SearchFeatureImpl.EntryPoint searchFeatureImpl) {
      // The returned instance is ignored because injection sets the factory on the argument
      // itself.
      injectEntryPoint(searchFeatureImpl);
    }

    @Override
    public BarcodeScannerDataSourceInterface getBarcodeScannerDataSource() {
      // Uses no component state, so the result does not depend on how the builder was configured.
      return InternalSearchFeature_Companion_GetBarcodeScannerDataSourceFactory.getBarcodeScannerDataSource();
    }

    @Override
    public CollectionSortDataSourceInterface.Factory getCollectionSortDataSource() {
      // Unlike the field provider, this reads both integration settings once at call time and
      // passes them as values. The three sort sources stay providers, passed unevaluated.
      return InternalSearchFeature_Companion_GetCollectionSortDataSourceFactory.getCollectionSortDataSource(integrationComponent.nostoSearch(), nostoSortDataSourceProvider, integrationComponent.beyondSearch(), beyondSortDataSourceProvider, providesShopifyCollectionSortDataSourceProvider);
    }

    @Override
    public FilterRepositoryInterface.Factory getFilterRepository() {
      // Calls get() on the companion wrapper provider for each request, so nothing is shared
      // between calls by this class.
      return InternalSearchFeature_Companion_GetFilterRepositoryFactory.getFilterRepository(filterRepositoryFactoryProvider.get());
    }

    @Override
    public PhotoSearchRepositoryInterface getPhotoSearchRepository() {
      // Like the barcode scanner, this comes from an input-free factory.
      return InternalSearchFeature_Companion_GetPhotoSearchRepositoryFactory.getPhotoSearchRepository();
    }

    @Override
    public SortRepositoryInterface.Factory getSortRepository() {
      // Same pattern as getFilterRepository(), applied to the sort repository wrapper.
      return InternalSearchFeature_Companion_GetSortRepositoryFactoryFactory.getSortRepositoryFactory(sortRepositoryFactoryProvider.get());
    }

    @Override
    public SearchDataSourceInterface getSearchDataSource() {
      // Builds the Beyond and Nosto search sources eagerly, so every call creates both services
      // and helpers. It also constructs a new LaunchDarklyFeatureFlag directly, while the Shopify
      // source is passed as a provider.
      return InternalSearchFeature_Companion_ProvidesSearchDataSourceFactory.providesSearchDataSource(beyondSearchDataSource(), nostoSearch(), providesShopifySearchDataSourceProvider, new LaunchDarklyFeatureFlag());
    }

    private SearchFeatureImpl.EntryPoint injectEntryPoint(SearchFeatureImpl.EntryPoint instance) {
      // The members injector sets a freshly obtained SearchFeatureImplFactory on the entry point.
      SearchFeatureImpl_EntryPoint_MembersInjector.injectSearchFeatureImplFactory(instance, searchFeatureImplFactoryProvider.get());
      return instance;
    }

    /**
     * Adapts the repository component to a Provider. Each get() asks the component again and
     * rejects a null result with a NullPointerException.
     */
    private static final class GetMultiCurrencyRepositoryProvider implements Provider<MultiCurrencyRepositoryInterface> {
      private final RepositoryComponent repositoryComponent;

      GetMultiCurrencyRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public MultiCurrencyRepositoryInterface get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.getMultiCurrencyRepository());
      }
    }

    /**
     * Same adapter pattern for the metafield repository, used by the Beyond sort and filter
     * sources.
     */
    private static final class GetMetafieldRepositoryProvider implements Provider<MetafieldRepositoryInterface> {
      private final RepositoryComponent repositoryComponent;

      GetMetafieldRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public MetafieldRepositoryInterface get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.getMetafieldRepository());
      }
    }

    /**
     * This adapter, like BeyondSearchProvider, passes through whatever the component returns, null
     * included, without the null check the repository adapters apply.
     */
    private static final class NostoSearchProvider implements Provider<NostoSearchIntegration> {
      private final IntegrationComponent integrationComponent;

      NostoSearchProvider(IntegrationComponent integrationComponent) {
        this.integrationComponent = integrationComponent;
      }

      @Override
      public NostoSearchIntegration get() {
        return integrationComponent.nostoSearch();
      }
    }

    private static final class BeyondSearchProvider implements Provider<BeyondSearchIntegration> {
      private final IntegrationComponent integrationComponent;

      BeyondSearchProvider(IntegrationComponent integrationComponent) {
        this.integrationComponent = integrationComponent;
      }

      @Override
      public BeyondSearchIntegration get() {
        return integrationComponent.beyondSearch();
      }
    }

    /**
     * Null-checked like the repository adapters. The integration helper feeds the Nosto sort and
     * filter sources and the Beyond filter source.
     */
    private static final class IntegrationHelperProvider implements Provider<IntegrationHelper> {
      private final IntegrationComponent integrationComponent;

      IntegrationHelperProvider(IntegrationComponent integrationComponent) {
        this.integrationComponent = integrationComponent;
      }

      @Override
      public IntegrationHelper get() {
        return Preconditions.checkNotNullFromComponent(integrationComponent.integrationHelper());
      }
    }
  }
}
