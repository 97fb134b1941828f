/*
 * Creates WebBridgePageViewModel instances from twenty-two providers. Between them they cover
 * pages, resources, analytics, a page-cache factory, products, logging, configuration, three
 * custom-block cart use cases, two discount use cases, user data, URL field substitution, feature
 * flags, app config, themes, currency, checkout, loyalty, theme colors and store data. The
 * constructor and create only store providers. get resolves every provider in field order and
 * passes the results by position to newInstance, which calls the view-model constructor. Adding,
 * removing or reordering a view-model dependency means changing the fields, the constructor,
 * create, get and newInstance together, or the positional chain breaks.
 */
package co.belvirex.webbridgepages.ui;

import co.belvirex.app.di.dynamicfeatures.interfaces.LoyaltyFeatureInterface;
import co.belvirex.app.utils.analytics.AnalyticsInterface;
import co.belvirex.app.utils.dataSources.shopify.products.ProductsDataSourceInterface;
import co.belvirex.app.utils.repositories.checkout.CheckoutRepositoryInterface;
import co.belvirex.app.utils.repositories.multicurrency.MultiCurrencyRepositoryInterface;
import co.belvirex.app.utils.repositories.resourcerepository.ResourceRepositoryInterface;
import co.belvirex.app.utils.repositories.shopifystore.ShopifyStoreRepositoryInterface;
import co.belvirex.app.utils.usecases.cart.ApplyDiscountUseCase;
import co.belvirex.app.utils.usecases.cart.RemoveDiscountsUseCase;
import co.belvirex.commondomain.featureflags.FeatureFlagRepositoryInterface;
import co.belvirex.commondomain.global.BelvirexConfigurationInterface;
import co.belvirex.commondomain.interfaces.AddToCartFromCustomBlockUseCaseInterface;
import co.belvirex.commondomain.interfaces.AppConfigRepositoryInterface;
import co.belvirex.commondomain.interfaces.RemoveCustomBlockCartItemsUseCaseInterface;
import co.belvirex.commondomain.interfaces.UpdateCustomBlockCartItemsUseCaseInterface;
import co.belvirex.commondomain.interfaces.UserRepositoryInterface;
import co.belvirex.commondomain.usecases.UrlFieldSubstitutionUseCase;
import co.belvirex.commonservicesapi.repositories.PagesRepositoryInterface;
import co.belvirex.commonui.extensions.themes.ThemeV2Colors;
import co.belvirex.multiplatform.repositories.themes.ThemesRepositoryInterface;
import co.belvirex.utilities.LogHelperInterface;
import co.belvirex.webbridgepages.di.WebBridgePageCacheInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebBridgePageViewModel_Factory implements Factory<WebBridgePageViewModel> {
  /**
   * All twenty-two fields are final and assigned exactly once in the constructor. The factory
   * holds no other state, so one factory can serve any number of view models.
   */
  private final Provider<PagesRepositoryInterface> pagesRepositoryProvider;

  private final Provider<ResourceRepositoryInterface> resourceRepositoryProvider;

  private final Provider<AnalyticsInterface> analyticsHelperProvider;

  /**
   * This provider hands the view model a WebBridgePageCacheInterface.Factory rather than a
   * ready-made cache. That is a different binding from the WebBridgePageCacheInterface produced by
   * the companion's cache provider.
   */
  private final Provider<WebBridgePageCacheInterface.Factory> webBridgePageBlocksCacheFactoryProvider;

  private final Provider<ProductsDataSourceInterface> productsDataSourceProvider;

  private final Provider<LogHelperInterface> loggerProvider;

  private final Provider<BelvirexConfigurationInterface> belvirexConfigurationProvider;

  /**
   * The three custom-block cart use cases are injected through their interface types.
   */
  private final Provider<AddToCartFromCustomBlockUseCaseInterface> addToCartFromCustomBlockUseCaseProvider;

  private final Provider<RemoveCustomBlockCartItemsUseCaseInterface> removeCustomBlockCartItemsUseCaseProvider;

  private final Provider<UpdateCustomBlockCartItemsUseCaseInterface> updateCustomBlockCartItemsUseCaseProvider;

  /**
   * The two discount use cases are concrete types, which InternalWebBridgePagesFeature.Companion
   * provides through its own factories.
   */
  private final Provider<ApplyDiscountUseCase> applyDiscountUseCaseProvider;

  private final Provider<RemoveDiscountsUseCase> removeDiscountsUseCaseProvider;

  private final Provider<UserRepositoryInterface> userRepositoryProvider;

  private final Provider<UrlFieldSubstitutionUseCase> urlFieldSubstitutionUseCaseProvider;

  private final Provider<FeatureFlagRepositoryInterface> featureFlagRepositoryProvider;

  private final Provider<AppConfigRepositoryInterface> appConfigRepositoryProvider;

  /**
   * The pages, themes and feature-flag bindings are also requested by
   * WebBridgeMultiPageViewModel_Factory, so both view models depend on the same binding types.
   * Whether they share instances is decided by how those bindings are scoped.
   */
  private final Provider<ThemesRepositoryInterface> themesRepositoryProvider;

  private final Provider<MultiCurrencyRepositoryInterface> multiCurrencyRepositoryProvider;

  private final Provider<CheckoutRepositoryInterface> checkoutRepositoryProvider;

  /**
   * The loyalty feature is also injected into WebBridgePageFragment, with each of the two
   * obtaining it through its own provider.
   */
  private final Provider<LoyaltyFeatureInterface> loyaltyFeatureProvider;

  private final Provider<ThemeV2Colors> themeV2ColorsProvider;

  private final Provider<ShopifyStoreRepositoryInterface> shopifyStoreRepositoryProvider;

  /**
   * This constructor only stores the providers and calls get on none of them. Building the factory
   * therefore never creates a dependency, and a missing or failing binding surfaces only when a
   * view model is requested.
   */
  public WebBridgePageViewModel_Factory(Provider<PagesRepositoryInterface> pagesRepositoryProvider,
      Provider<ResourceRepositoryInterface> resourceRepositoryProvider,
      Provider<AnalyticsInterface> analyticsHelperProvider,
      Provider<WebBridgePageCacheInterface.Factory> webBridgePageBlocksCacheFactoryProvider,
      Provider<ProductsDataSourceInterface> productsDataSourceProvider,
      Provider<LogHelperInterface> loggerProvider,
      Provider<BelvirexConfigurationInterface> belvirexConfigurationProvider,
      Provider<AddToCartFromCustomBlockUseCaseInterface> addToCartFromCustomBlockUseCaseProvider,
      Provider<RemoveCustomBlockCartItemsUseCaseInterface> removeCustomBlockCartItemsUseCaseProvider,
      Provider<UpdateCustomBlockCartItemsUseCaseInterface> updateCustomBlockCartItemsUseCaseProvider,
      Provider<ApplyDiscountUseCase> applyDiscountUseCaseProvider,
      Provider<RemoveDiscountsUseCase> removeDiscountsUseCaseProvider,
      Provider<UserRepositoryInterface> userRepositoryProvider,
      Provider<UrlFieldSubstitutionUseCase> urlFieldSubstitutionUseCaseProvider,
      Provider<FeatureFlagRepositoryInterface> featureFlagRepositoryProvider,
      Provider<AppConfigRepositoryInterface> appConfigRepositoryProvider,
      Provider<ThemesRepositoryInterface> themesRepositoryProvider,
      Provider<MultiCurrencyRepositoryInterface> multiCurrencyRepositoryProvider,
      Provider<CheckoutRepositoryInterface> checkoutRepositoryProvider,
      Provider<LoyaltyFeatureInterface> loyaltyFeatureProvider,
      Provider<ThemeV2Colors> themeV2ColorsProvider,
      Provider<ShopifyStoreRepositoryInterface> shopifyStoreRepositoryProvider) {
    this.pagesRepositoryProvider = pagesRepositoryProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.webBridgePageBlocksCacheFactoryProvider = webBridgePageBlocksCacheFactoryProvider;
    this.productsDataSourceProvider = productsDataSourceProvider;
    this.loggerProvider = loggerProvider;
    this.belvirexConfigurationProvider = belvirexConfigurationProvider;
    this.addToCartFromCustomBlockUseCaseProvider = addToCartFromCustomBlockUseCaseProvider;
    this.removeCustomBlockCartItemsUseCaseProvider = removeCustomBlockCartItemsUseCaseProvider;
    this.updateCustomBlockCartItemsUseCaseProvider = updateCustomBlockCartItemsUseCaseProvider;
    this.applyDiscountUseCaseProvider = applyDiscountUseCaseProvider;
    this.removeDiscountsUseCaseProvider = removeDiscountsUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.urlFieldSubstitutionUseCaseProvider = urlFieldSubstitutionUseCaseProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.themesRepositoryProvider = themesRepositoryProvider;
    this.multiCurrencyRepositoryProvider = multiCurrencyRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.loyaltyFeatureProvider = loyaltyFeatureProvider;
    this.themeV2ColorsProvider = themeV2ColorsProvider;
    this.shopifyStoreRepositoryProvider = shopifyStoreRepositoryProvider;
  }

  @Override
  public WebBridgePageViewModel get() {
    // Resolves all twenty-two providers on every call, in field order. With unscoped bindings each
    // view model gets fresh objects, while scoped bindings repeat the same instance. No two
    // parameters share a type, so any swapped argument here would fail to compile. If a provider
    // throws part-way, no view model is created.
    return newInstance(pagesRepositoryProvider.get(), resourceRepositoryProvider.get(), analyticsHelperProvider.get(), webBridgePageBlocksCacheFactoryProvider.get(), productsDataSourceProvider.get(), loggerProvider.get(), belvirexConfigurationProvider.get(), addToCartFromCustomBlockUseCaseProvider.get(), removeCustomBlockCartItemsUseCaseProvider.get(), updateCustomBlockCartItemsUseCaseProvider.get(), applyDiscountUseCaseProvider.get(), removeDiscountsUseCaseProvider.get(), userRepositoryProvider.get(), urlFieldSubstitutionUseCaseProvider.get(), featureFlagRepositoryProvider.get(), appConfigRepositoryProvider.get(), themesRepositoryProvider.get(), multiCurrencyRepositoryProvider.get(), checkoutRepositoryProvider.get(), loyaltyFeatureProvider.get(), themeV2ColorsProvider.get(), shopifyStoreRepositoryProvider.get());
  }

  /**
   * The static counterpart of the constructor. It returns a new factory on each call rather than a
   * shared one, because this factory carries providers as state.
   */
  public static WebBridgePageViewModel_Factory create(
      Provider<PagesRepositoryInterface> pagesRepositoryProvider,
      Provider<ResourceRepositoryInterface> resourceRepositoryProvider,
      Provider<AnalyticsInterface> analyticsHelperProvider,
      Provider<WebBridgePageCacheInterface.Factory> webBridgePageBlocksCacheFactoryProvider,
      Provider<ProductsDataSourceInterface> productsDataSourceProvider,
      Provider<LogHelperInterface> loggerProvider,
      Provider<BelvirexConfigurationInterface> belvirexConfigurationProvider,
      Provider<AddToCartFromCustomBlockUseCaseInterface> addToCartFromCustomBlockUseCaseProvider,
      Provider<RemoveCustomBlockCartItemsUseCaseInterface> removeCustomBlockCartItemsUseCaseProvider,
      Provider<UpdateCustomBlockCartItemsUseCaseInterface> updateCustomBlockCartItemsUseCaseProvider,
      Provider<ApplyDiscountUseCase> applyDiscountUseCaseProvider,
      Provider<RemoveDiscountsUseCase> removeDiscountsUseCaseProvider,
      Provider<UserRepositoryInterface> userRepositoryProvider,
      Provider<UrlFieldSubstitutionUseCase> urlFieldSubstitutionUseCaseProvider,
      Provider<FeatureFlagRepositoryInterface> featureFlagRepositoryProvider,
      Provider<AppConfigRepositoryInterface> appConfigRepositoryProvider,
      Provider<ThemesRepositoryInterface> themesRepositoryProvider,
      Provider<MultiCurrencyRepositoryInterface> multiCurrencyRepositoryProvider,
      Provider<CheckoutRepositoryInterface> checkoutRepositoryProvider,
      Provider<LoyaltyFeatureInterface> loyaltyFeatureProvider,
      Provider<ThemeV2Colors> themeV2ColorsProvider,
      Provider<ShopifyStoreRepositoryInterface> shopifyStoreRepositoryProvider) {
    return new WebBridgePageViewModel_Factory(pagesRepositoryProvider, resourceRepositoryProvider, analyticsHelperProvider, webBridgePageBlocksCacheFactoryProvider, productsDataSourceProvider, loggerProvider, belvirexConfigurationProvider, addToCartFromCustomBlockUseCaseProvider, removeCustomBlockCartItemsUseCaseProvider, updateCustomBlockCartItemsUseCaseProvider, applyDiscountUseCaseProvider, removeDiscountsUseCaseProvider, userRepositoryProvider, urlFieldSubstitutionUseCaseProvider, featureFlagRepositoryProvider, appConfigRepositoryProvider, themesRepositoryProvider, multiCurrencyRepositoryProvider, checkoutRepositoryProvider, loyaltyFeatureProvider, themeV2ColorsProvider, shopifyStoreRepositoryProvider);
  }

  /**
   * Builds a view model from values the caller has already resolved, without touching any
   * provider. It adds no null checks, so each value reaches the constructor exactly as given.
   */
  public static WebBridgePageViewModel newInstance(PagesRepositoryInterface pagesRepository,
      ResourceRepositoryInterface resourceRepository, AnalyticsInterface analyticsHelper,
      WebBridgePageCacheInterface.Factory webBridgePageBlocksCacheFactory,
      ProductsDataSourceInterface productsDataSource, LogHelperInterface logger,
      BelvirexConfigurationInterface belvirexConfiguration,
      AddToCartFromCustomBlockUseCaseInterface addToCartFromCustomBlockUseCase,
      RemoveCustomBlockCartItemsUseCaseInterface removeCustomBlockCartItemsUseCase,
      UpdateCustomBlockCartItemsUseCaseInterface updateCustomBlockCartItemsUseCase,
      ApplyDiscountUseCase applyDiscountUseCase, RemoveDiscountsUseCase removeDiscountsUseCase,
      UserRepositoryInterface userRepository, UrlFieldSubstitutionUseCase urlFieldSubstitutionUseCase,
      FeatureFlagRepositoryInterface featureFlagRepository,
      AppConfigRepositoryInterface appConfigRepository, ThemesRepositoryInterface themesRepository,
      MultiCurrencyRepositoryInterface multiCurrencyRepository,
      CheckoutRepositoryInterface checkoutRepository, LoyaltyFeatureInterface loyaltyFeature,
      ThemeV2Colors themeV2Colors, ShopifyStoreRepositoryInterface shopifyStoreRepository) {
    // This parameter order is the one that must track the WebBridgePageViewModel constructor. get
    // and create both feed it positionally, so a constructor change has to be mirrored here first.
    return new WebBridgePageViewModel(pagesRepository, resourceRepository, analyticsHelper, webBridgePageBlocksCacheFactory, productsDataSource, logger, belvirexConfiguration, addToCartFromCustomBlockUseCase, removeCustomBlockCartItemsUseCase, updateCustomBlockCartItemsUseCase, applyDiscountUseCase, removeDiscountsUseCase, userRepository, urlFieldSubstitutionUseCase, featureFlagRepository, appConfigRepository, themesRepository, multiCurrencyRepository, checkoutRepository, loyaltyFeature, themeV2Colors, shopifyStoreRepository);
  }
}
