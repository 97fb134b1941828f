/*
 * Assembles the object graph for the web bridge pages screens out of four parent components:
 * repository, themes, loyalty and integration. The Builder collects the parents, and build
 * verifies that all four are present before handing them to the implementation. The
 * implementation's constructor runs initialize once, which creates every provider field in
 * dependency order. The inject methods then fill the feature entry point and the two fragments
 * from those providers, and each fragment receives a freshly built ViewModelFactory over a
 * two-entry map from view model class to provider. Providers backed by a parent component call
 * back into that parent on every get and fail on a null result.
 */
package co.belvirex.webbridgepages.di;

import androidx.lifecycle.ViewModel;

import co.belvirex.app.di.app.AnalyticsModule_Companion_ProvidesAnalyticsHelperFactory;
import co.belvirex.app.di.app.FeatureFlagModule_Companion_ProvidesFeatureFlagFactory;
import co.belvirex.app.di.app.IntegrationComponent;
import co.belvirex.app.di.app.LoggingModule_Companion_ProvidesLogHelperFactory;
import co.belvirex.app.di.app.RepositoryComponent;
import co.belvirex.app.di.app.ResourcesModule_Companion_ProvidesResourceRepositoryFactory;
import co.belvirex.app.di.app.ShopifyModule_Companion_ProvidesProductsDataSourceFactory;
import co.belvirex.app.di.app.ShopifyModule_Companion_ProvidesShopifyStoreRepositoryFactory;
import co.belvirex.app.di.app.ShopifyModule_Companion_ProvidesShopifyVariantsDataSourceFactory;
import co.belvirex.app.di.app.BelvirexModule_Companion_ProvidesBelvirexConfigurationFactory;
import co.belvirex.app.di.app.ThemesComponent;
import co.belvirex.app.di.app.UserModule_Companion_ProvidesUserRepositoryFactory;
import co.belvirex.app.di.app.ViewModelFactory;
import co.belvirex.app.di.app.ViewModelFactory_Factory;
import co.belvirex.app.di.dynamicfeatures.dagger.LoyaltyFeatureComponent;
import co.belvirex.app.di.dynamicfeatures.interfaces.LoyaltyFeatureInterface;
import co.belvirex.app.utils.helpers.CustomBlockCartItemsHelper;
import co.belvirex.app.utils.helpers.CustomBlockCartItemsHelper_Factory;
import co.belvirex.app.utils.helpers.heap.HeapIntegrationHelperInterface;
import co.belvirex.app.utils.repositories.cart.CartRepositoryInterface;
import co.belvirex.app.utils.repositories.checkout.CheckoutRepositoryInterface;
import co.belvirex.app.utils.repositories.multicurrency.MultiCurrencyRepositoryInterface;
import co.belvirex.app.utils.repositories.subscriptions.SubscriptionProductsRepositoryInterface;
import co.belvirex.app.utils.usecases.cart.AddItemsToCartUseCase;
import co.belvirex.app.utils.usecases.cart.AddItemsToCartUseCase_Factory;
import co.belvirex.app.utils.usecases.cart.SetSellingPlanOnCartItemUseCase;
import co.belvirex.app.utils.usecases.cart.SetSellingPlanOnCartItemUseCase_Factory;
import co.belvirex.app.utils.usecases.customblock.AddToCartFromCustomBlockUseCase;
import co.belvirex.app.utils.usecases.customblock.AddToCartFromCustomBlockUseCase_Factory;
import co.belvirex.app.utils.usecases.customblock.RemoveCustomBlockCartItemsUseCase;
import co.belvirex.app.utils.usecases.customblock.RemoveCustomBlockCartItemsUseCase_Factory;
import co.belvirex.app.utils.usecases.customblock.UpdateCustomBlockCartItemsUseCase;
import co.belvirex.app.utils.usecases.customblock.UpdateCustomBlockCartItemsUseCase_Factory;
import co.belvirex.commondomain.interfaces.AppConfigRepositoryInterface;
import co.belvirex.commondomain.usecases.UrlFieldSubstitutionUseCase;
import co.belvirex.commondomain.usecases.UrlFieldSubstitutionUseCase_Factory;
import co.belvirex.commonservicesapi.repositories.PagesRepositoryInterface;
import co.belvirex.commonui.extensions.themes.ThemeV2Colors;
import co.belvirex.multiplatform.repositories.themes.ThemesRepositoryInterface;
import co.belvirex.webbridgepages.cache.WebBridgePageCache;
import co.belvirex.webbridgepages.cache.WebBridgePageCache_Companion_Factory_Impl;
import co.belvirex.webbridgepages.cache.WebBridgePageCache_Factory;
import co.belvirex.webbridgepages.ui.WebBridgeMultiPageFragment;
import co.belvirex.webbridgepages.ui.WebBridgeMultiPageFragment_MembersInjector;
import co.belvirex.webbridgepages.ui.WebBridgeMultiPageViewModel;
import co.belvirex.webbridgepages.ui.WebBridgeMultiPageViewModel_Factory;
import co.belvirex.webbridgepages.ui.WebBridgePageFragment;
import co.belvirex.webbridgepages.ui.WebBridgePageFragment_MembersInjector;
import co.belvirex.webbridgepages.ui.WebBridgePageViewModel;
import co.belvirex.webbridgepages.ui.WebBridgePageViewModel_Factory;

import com.google.common.collect.ImmutableMap;

import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Cannot be instantiated; the only way in is builder(), and every graph it produces is an
 * independent WebBridgePagesInternalGraphComponentImpl.
 */
public final class DaggerWebBridgePagesInternalGraphComponent {
  private DaggerWebBridgePagesInternalGraphComponent() {
  }

  /**
   * Returns a new, empty Builder on each call, so separate callers never share setter state.
   */
  public static WebBridgePagesInternalGraphComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters reject null at once through checkNotNull, and a second call to the same setter
   * replaces the earlier value; completeness is not checked until build.
   */
  private static final class Builder implements WebBridgePagesInternalGraphComponent.Builder {
    private RepositoryComponent repositoryComponent;

    private ThemesComponent themesComponent;

    private LoyaltyFeatureComponent loyaltyFeatureComponent;

    private IntegrationComponent integrationComponent;

    @Override
    public Builder repositoryComponent(RepositoryComponent repositoryComponent) {
      this.repositoryComponent = Preconditions.checkNotNull(repositoryComponent);
      return this;
    }

    @Override
    public Builder themesComponent(ThemesComponent themesComponent) {
      this.themesComponent = Preconditions.checkNotNull(themesComponent);
      return this;
    }

    @Override
    public Builder loyaltyFeatureComponent(LoyaltyFeatureComponent loyaltyFeatureComponent) {
      this.loyaltyFeatureComponent = Preconditions.checkNotNull(loyaltyFeatureComponent);
      return this;
    }

    @Override
    public Builder integrationComponent(IntegrationComponent integrationComponent) {
      this.integrationComponent = Preconditions.checkNotNull(integrationComponent);
      return this;
    }

    @Override
    public WebBridgePagesInternalGraphComponent build() {
      // The checks run in this order, so if several parents are missing, the repository component
      // is reported first, then themes, loyalty and integration; a failing check throws
      // IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(repositoryComponent, RepositoryComponent.class);
      Preconditions.checkBuilderRequirement(themesComponent, ThemesComponent.class);
      Preconditions.checkBuilderRequirement(loyaltyFeatureComponent, LoyaltyFeatureComponent.class);
      Preconditions.checkBuilderRequirement(integrationComponent, IntegrationComponent.class);
      // The builder keeps its fields, so calling build twice yields two separate graphs that share
      // the same parent component instances.
      return new WebBridgePagesInternalGraphComponentImpl(repositoryComponent, themesComponent, loyaltyFeatureComponent, integrationComponent);
    }
  }

  private static final class WebBridgePagesInternalGraphComponentImpl implements WebBridgePagesInternalGraphComponent {
    /**
     * Kept beyond initialize because injectWebBridgePageFragment reads the loyalty feature
     * directly from this parent rather than through loyaltyFeatureProvider.
     */
    private final LoyaltyFeatureComponent loyaltyFeatureComponent;

    private final WebBridgePagesInternalGraphComponentImpl webBridgePagesInternalGraphComponentImpl =
        this;

    /**
     * Every provider field below is assigned exactly once, in initialize, before any inject method
     * can run; none is wrapped in a caching provider here, so each get delegates to its factory or
     * parent component again.
     */
    private Provider<PagesRepositoryInterface> getPagesRepositoryProvider;

    private Provider<ThemesRepositoryInterface> getThemesRepositoryProvider;

    private Provider<WebBridgeMultiPageViewModel> webBridgeMultiPageViewModelProvider;

    private Provider<HeapIntegrationHelperInterface> getHeapIntegrationHelperProvider;

    /**
     * Held as the concrete factory type because it is passed to
     * WebBridgePageCache_Companion_Factory_Impl.create, which turns it into the Companion.Factory
     * stored in factoryProvider.
     */
    private WebBridgePageCache_Factory webBridgePageCacheProvider;

    private Provider<WebBridgePageCache.Companion.Factory> factoryProvider;

    /**
     * Last link of the cache chain: the companion Factory is adapted into the interface Factory
     * that WebBridgePageViewModel receives.
     */
    private Provider<WebBridgePageCacheInterface.Factory> getWebBridgeCacheFactoryProvider;

    private Provider<CheckoutRepositoryInterface> getCheckoutRepositoryProvider;

    private Provider<CartRepositoryInterface> getCartRepositoryProvider;

    private Provider<AddItemsToCartUseCase> addItemsToCartUseCaseProvider;

    private Provider<SubscriptionProductsRepositoryInterface> getSubscriptionProductsRepositoryProvider;

    private Provider<SetSellingPlanOnCartItemUseCase> setSellingPlanOnCartItemUseCaseProvider;

    private Provider<CustomBlockCartItemsHelper> customBlockCartItemsHelperProvider;

    private Provider<AddToCartFromCustomBlockUseCase> addToCartFromCustomBlockUseCaseProvider;

    private Provider<RemoveCustomBlockCartItemsUseCase> removeCustomBlockCartItemsUseCaseProvider;

    private Provider<UpdateCustomBlockCartItemsUseCase> updateCustomBlockCartItemsUseCaseProvider;

    private Provider<UrlFieldSubstitutionUseCase> urlFieldSubstitutionUseCaseProvider;

    private Provider<AppConfigRepositoryInterface> getAppConfigRepositoryProvider;

    private Provider<MultiCurrencyRepositoryInterface> getMultiCurrencyRepositoryProvider;

    private Provider<LoyaltyFeatureInterface> loyaltyFeatureProvider;

    private Provider<ThemeV2Colors> getThemeV2ColorsProvider;

    private Provider<WebBridgePageViewModel> webBridgePageViewModelProvider;

    /**
     * Maps view model class to provider and feeds viewModelFactoryProvider; it holds the same two
     * entries as mapOfClassOfAndProviderOfViewModel but is consumed only on the feature
     * implementation path.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Supplies a ready cache, built straight from the integration helper, for
     * WebBridgePagesFeatureImpl, whereas the page view model receives a cache factory through
     * getWebBridgeCacheFactoryProvider.
     */
    private Provider<WebBridgePageCacheInterface> providesWebBridgePageCacheProvider;

    private WebBridgePagesFeatureImpl_Factory webBridgePagesFeatureImplProvider;

    private Provider<WebBridgePagesFeatureImpl.WebBridgePagesFeatureImplFactory> webBridgePagesFeatureImplFactoryProvider;

    /**
     * The loyalty component is stored before initialize runs, although initialize uses only its
     * parameter; both refer to the same instance.
     */
    private WebBridgePagesInternalGraphComponentImpl(RepositoryComponent repositoryComponentParam,
        ThemesComponent themesComponentParam, LoyaltyFeatureComponent loyaltyFeatureComponentParam,
        IntegrationComponent integrationComponentParam) {
      this.loyaltyFeatureComponent = loyaltyFeatureComponentParam;
      initialize(repositoryComponentParam, themesComponentParam, loyaltyFeatureComponentParam, integrationComponentParam);

    }

    /**
     * The unchecked warnings come from raw Provider casts, which pass typed providers where the
     * factories or the map expect a Provider of a different type argument.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RepositoryComponent repositoryComponentParam,
        final ThemesComponent themesComponentParam,
        final LoyaltyFeatureComponent loyaltyFeatureComponentParam,
        final IntegrationComponent integrationComponentParam) {
      // Order matters throughout this method because each create call captures provider references
      // as they stand at that moment, so a field must be assigned before the line that passes it
      // on; for example, moving the cart repository assignment below addItemsToCartUseCaseProvider
      // would hand that factory a null provider.
      this.getPagesRepositoryProvider = new GetPagesRepositoryProvider(repositoryComponentParam);
      this.getThemesRepositoryProvider = new GetThemesRepositoryProvider(repositoryComponentParam);
      // The multi-page view model needs only the pages and themes repositories plus a feature flag
      // from a module factory.
      this.webBridgeMultiPageViewModelProvider = WebBridgeMultiPageViewModel_Factory.create(getPagesRepositoryProvider, getThemesRepositoryProvider, FeatureFlagModule_Companion_ProvidesFeatureFlagFactory.create());
      this.getHeapIntegrationHelperProvider = new GetHeapIntegrationHelperProvider(integrationComponentParam);
      // Cache chain: getHeapIntegrationHelperProvider feeds WebBridgePageCache_Factory, which is
      // wrapped as the companion Factory and then adapted to the interface Factory.
      this.webBridgePageCacheProvider = WebBridgePageCache_Factory.create(getHeapIntegrationHelperProvider);
      this.factoryProvider = WebBridgePageCache_Companion_Factory_Impl.create(webBridgePageCacheProvider);
      this.getWebBridgeCacheFactoryProvider = InternalWebBridgePagesFeature_Companion_GetWebBridgeCacheFactoryFactory.create(factoryProvider);
      this.getCheckoutRepositoryProvider = new GetCheckoutRepositoryProvider(repositoryComponentParam);
      this.getCartRepositoryProvider = new GetCartRepositoryProvider(repositoryComponentParam);
      // Adding items needs the cart and checkout repositories plus analytics; this provider is
      // reused by the custom block add use case below.
      this.addItemsToCartUseCaseProvider = AddItemsToCartUseCase_Factory.create(getCartRepositoryProvider, getCheckoutRepositoryProvider, AnalyticsModule_Companion_ProvidesAnalyticsHelperFactory.create());
      this.getSubscriptionProductsRepositoryProvider = new GetSubscriptionProductsRepositoryProvider(repositoryComponentParam);
      this.setSellingPlanOnCartItemUseCaseProvider = SetSellingPlanOnCartItemUseCase_Factory.create(getSubscriptionProductsRepositoryProvider, LoggingModule_Companion_ProvidesLogHelperFactory.create());
      // The same helper provider is shared by the add and remove custom block use cases; the
      // update use case does not take it.
      this.customBlockCartItemsHelperProvider = CustomBlockCartItemsHelper_Factory.create(ShopifyModule_Companion_ProvidesShopifyVariantsDataSourceFactory.create(), setSellingPlanOnCartItemUseCaseProvider);
      this.addToCartFromCustomBlockUseCaseProvider = AddToCartFromCustomBlockUseCase_Factory.create(getCheckoutRepositoryProvider, addItemsToCartUseCaseProvider, customBlockCartItemsHelperProvider);
      this.removeCustomBlockCartItemsUseCaseProvider = RemoveCustomBlockCartItemsUseCase_Factory.create(getCartRepositoryProvider, customBlockCartItemsHelperProvider, AnalyticsModule_Companion_ProvidesAnalyticsHelperFactory.create(), getCheckoutRepositoryProvider);
      this.updateCustomBlockCartItemsUseCaseProvider = UpdateCustomBlockCartItemsUseCase_Factory.create(getCartRepositoryProvider, AnalyticsModule_Companion_ProvidesAnalyticsHelperFactory.create(), getCheckoutRepositoryProvider);
      // URL substitution depends only on the user repository from its module factory.
      this.urlFieldSubstitutionUseCaseProvider = UrlFieldSubstitutionUseCase_Factory.create(UserModule_Companion_ProvidesUserRepositoryFactory.create());
      this.getAppConfigRepositoryProvider = new GetAppConfigRepositoryProvider(repositoryComponentParam);
      this.getMultiCurrencyRepositoryProvider = new GetMultiCurrencyRepositoryProvider(repositoryComponentParam);
      this.loyaltyFeatureProvider = new LoyaltyFeatureProvider(loyaltyFeatureComponentParam);
      this.getThemeV2ColorsProvider = new GetThemeV2ColorsProvider(themesComponentParam);
      // WebBridgePageViewModel_Factory takes 22 providers by position, so any change to its
      // constructor must be matched here argument for argument. The three custom block use case
      // providers are passed raw, and the two discount use cases come from
      // InternalWebBridgePagesFeature companion factories.
      this.webBridgePageViewModelProvider = WebBridgePageViewModel_Factory.create(getPagesRepositoryProvider, ResourcesModule_Companion_ProvidesResourceRepositoryFactory.create(), AnalyticsModule_Companion_ProvidesAnalyticsHelperFactory.create(), getWebBridgeCacheFactoryProvider, ShopifyModule_Companion_ProvidesProductsDataSourceFactory.create(), LoggingModule_Companion_ProvidesLogHelperFactory.create(), BelvirexModule_Companion_ProvidesBelvirexConfigurationFactory.create(), (Provider) addToCartFromCustomBlockUseCaseProvider, (Provider) removeCustomBlockCartItemsUseCaseProvider, (Provider) updateCustomBlockCartItemsUseCaseProvider, InternalWebBridgePagesFeature_Companion_ProvideApplyDiscountUseCaseFactory.create(), InternalWebBridgePagesFeature_Companion_ProvideRemoveDiscountsUseCaseFactory.create(), UserModule_Companion_ProvidesUserRepositoryFactory.create(), urlFieldSubstitutionUseCaseProvider, FeatureFlagModule_Companion_ProvidesFeatureFlagFactory.create(), getAppConfigRepositoryProvider, getThemesRepositoryProvider, getMultiCurrencyRepositoryProvider, getCheckoutRepositoryProvider, loyaltyFeatureProvider, getThemeV2ColorsProvider, ShopifyModule_Companion_ProvidesShopifyStoreRepositoryFactory.create());
      // The map is sized for two entries, so registering another view model means adding a put
      // here and in mapOfClassOfAndProviderOfViewModel and raising the size hint.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2).put(WebBridgeMultiPageViewModel.class, (Provider) webBridgeMultiPageViewModelProvider).put(WebBridgePageViewModel.class, (Provider) webBridgePageViewModelProvider).build();
      // This factory provider reaches only WebBridgePagesFeatureImpl; the fragments get their
      // ViewModelFactory from viewModelFactory() instead.
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      this.providesWebBridgePageCacheProvider = InternalWebBridgePagesFeature_Companion_ProvidesWebBridgePageCacheFactory.create(getHeapIntegrationHelperProvider);
      // The feature implementation combines the view model factory with a directly provided cache.
      // It is then wrapped into the factory interface that injectEntryPoint hands to the entry
      // point.
      this.webBridgePagesFeatureImplProvider = WebBridgePagesFeatureImpl_Factory.create((Provider) viewModelFactoryProvider, providesWebBridgePageCacheProvider);
      this.webBridgePagesFeatureImplFactoryProvider = WebBridgePagesFeatureImpl_WebBridgePagesFeatureImplFactory_Impl.create(webBridgePagesFeatureImplProvider);
    }

    @Override
    public void inject(WebBridgePagesFeatureImpl.EntryPoint entryPoint) {
      injectEntryPoint(entryPoint);
    }

    @Override
    public void inject(WebBridgePageFragment fragment) {
      injectWebBridgePageFragment(fragment);
    }

    @Override
    public void inject(WebBridgePageViewModel viewModel) {
      // No injection site found
    }

    @Override
    public void inject(WebBridgeMultiPageFragment fragment) {
      injectWebBridgeMultiPageFragment(fragment);
    }

    private WebBridgePagesFeatureImpl.EntryPoint injectEntryPoint(WebBridgePagesFeatureImpl.EntryPoint instance) {
      // get is called on the factory provider at injection time, so each injected entry point
      // receives whatever instance the wrapped factory returns then.
      WebBridgePagesFeatureImpl_EntryPoint_MembersInjector.injectFactory(instance, webBridgePagesFeatureImplFactoryProvider.get());
      return instance;
    }

    private WebBridgePageFragment injectWebBridgePageFragment(WebBridgePageFragment instance) {
      // Each injection builds a new ViewModelFactory and map. The loyalty feature is fetched from
      // the parent component at this point, and a null result raises NullPointerException.
      WebBridgePageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      WebBridgePageFragment_MembersInjector.injectLoyaltyFeature(instance, Preconditions.checkNotNullFromComponent(loyaltyFeatureComponent.loyaltyFeature()));
      return instance;
    }

    private WebBridgeMultiPageFragment injectWebBridgeMultiPageFragment(WebBridgeMultiPageFragment instance) {
      // Unlike the single-page fragment, this fragment receives only the view model factory; no
      // loyalty feature is requested.
      WebBridgeMultiPageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Guava's ImmutableMap.of throws IllegalArgumentException on duplicate keys, so each view
      // model class may appear only once.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(WebBridgeMultiPageViewModel.class, (Provider) webBridgeMultiPageViewModelProvider, WebBridgePageViewModel.class, (Provider) webBridgePageViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
      // Not cached: every call creates a new factory and map, although the providers inside are
      // the shared fields built in initialize.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Bridges to the parent repository component: get asks the parent every time, and
     * checkNotNullFromComponent turns a null answer into a NullPointerException. The other
     * parent-backed provider classes below follow the same pattern for their own accessor.
     */
    private static final class GetPagesRepositoryProvider implements Provider<PagesRepositoryInterface> {
      private final RepositoryComponent repositoryComponent;

      GetPagesRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public PagesRepositoryInterface get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.getPagesRepository());
      }
    }

    private static final class GetThemesRepositoryProvider implements Provider<ThemesRepositoryInterface> {
      private final RepositoryComponent repositoryComponent;

      GetThemesRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public ThemesRepositoryInterface get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.getThemesRepository());
      }
    }

    /**
     * Its helper feeds both the cache factory chain and the directly provided page cache.
     */
    private static final class GetHeapIntegrationHelperProvider implements Provider<HeapIntegrationHelperInterface> {
      private final IntegrationComponent integrationComponent;

      GetHeapIntegrationHelperProvider(IntegrationComponent integrationComponent) {
        this.integrationComponent = integrationComponent;
      }

      @Override
      public HeapIntegrationHelperInterface get() {
        return Preconditions.checkNotNullFromComponent(integrationComponent.getHeapIntegrationHelper());
      }
    }

    private static final class GetCheckoutRepositoryProvider implements Provider<CheckoutRepositoryInterface> {
      private final RepositoryComponent repositoryComponent;

      GetCheckoutRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public CheckoutRepositoryInterface get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.getCheckoutRepository());
      }
    }

    private static final class GetCartRepositoryProvider implements Provider<CartRepositoryInterface> {
      private final RepositoryComponent repositoryComponent;

      GetCartRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public CartRepositoryInterface get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.getCartRepository());
      }
    }

    private static final class GetSubscriptionProductsRepositoryProvider implements Provider<SubscriptionProductsRepositoryInterface> {
      private final RepositoryComponent repositoryComponent;

      GetSubscriptionProductsRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public SubscriptionProductsRepositoryInterface get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.getSubscriptionProductsRepository());
      }
    }

    private static final class GetAppConfigRepositoryProvider implements Provider<AppConfigRepositoryInterface> {
      private final RepositoryComponent repositoryComponent;

      GetAppConfigRepositoryProvider(RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
      }

      @Override
      public AppConfigRepositoryInterface get() {
        return Preconditions.checkNotNullFromComponent(repositoryComponent.getAppConfigRepository());
      }
    }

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
     * Reads the same accessor that injectWebBridgePageFragment calls directly, so the view model
     * and the fragment both obtain the loyalty feature from the loyalty component.
     */
    private static final class LoyaltyFeatureProvider implements Provider<LoyaltyFeatureInterface> {
      private final LoyaltyFeatureComponent loyaltyFeatureComponent;

      LoyaltyFeatureProvider(LoyaltyFeatureComponent loyaltyFeatureComponent) {
        this.loyaltyFeatureComponent = loyaltyFeatureComponent;
      }

      @Override
      public LoyaltyFeatureInterface get() {
        return Preconditions.checkNotNullFromComponent(loyaltyFeatureComponent.loyaltyFeature());
      }
    }

    /**
     * Theme colours come from the themes component, while the themes repository comes from the
     * repository component.
     */
    private static final class GetThemeV2ColorsProvider implements Provider<ThemeV2Colors> {
      private final ThemesComponent themesComponent;

      GetThemeV2ColorsProvider(ThemesComponent themesComponent) {
        this.themesComponent = themesComponent;
      }

      @Override
      public ThemeV2Colors get() {
        return Preconditions.checkNotNullFromComponent(themesComponent.getThemeV2Colors());
      }
    }
  }
}
