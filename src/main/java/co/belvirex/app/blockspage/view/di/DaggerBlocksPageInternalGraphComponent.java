/*
 * Wires the blocks page's dependencies with Dagger. A builder collects the repository, themes and
 * integration parent components and checks that each one was supplied. It then builds the graph,
 * whose constructor creates all providers once in initialize. Adapter providers read repositories,
 * the Heap helper and theme colors from those parents each time their get runs. Use-case providers
 * are composed from these and from parameterless module factories, and they converge on the
 * BlocksPageViewModel provider. The two inject methods give the fragment a ViewModelFactory keyed
 * by the view model class, and give the feature entry point its BlocksPageFeatureImplFactory.
 */
package co.belvirex.app.blockspage.view.di;

import androidx.lifecycle.ViewModel;

import co.belvirex.app.blockspage.BlocksPageViewModel;
import co.belvirex.app.blockspage.BlocksPageViewModel_Factory;
import co.belvirex.app.blockspage.cache.BlocksPageCache;
import co.belvirex.app.blockspage.cache.BlocksPageCache_Factory;
import co.belvirex.app.blockspage.di.BlocksPageFeatureImpl;
import co.belvirex.app.blockspage.di.BlocksPageFeatureImpl_BlocksPageFeatureImplFactory_Impl;
import co.belvirex.app.blockspage.di.BlocksPageFeatureImpl_EntryPoint_MembersInjector;
import co.belvirex.app.blockspage.di.BlocksPageFeatureImpl_Factory;
import co.belvirex.app.blockspage.di.InternalBlocksPageFeature_Companion_ProvideApplyDiscountUseCaseFactory;
import co.belvirex.app.blockspage.di.InternalBlocksPageFeature_Companion_ProvideRemoveDiscountsUseCaseFactory;
import co.belvirex.app.blockspage.di.InternalBlocksPageFeature_Companion_ProvidesGatedLoginRepositoryFactory;
import co.belvirex.app.blockspage.view.BlocksPageFragment;
import co.belvirex.app.blockspage.view.BlocksPageFragment_MembersInjector;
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
import co.belvirex.app.utils.helpers.CustomBlockCartItemsHelper;
import co.belvirex.app.utils.helpers.CustomBlockCartItemsHelper_Factory;
import co.belvirex.app.utils.helpers.heap.HeapIntegrationHelperInterface;
import co.belvirex.app.utils.repositories.cart.CartRepositoryInterface;
import co.belvirex.app.utils.repositories.checkout.CheckoutRepositoryInterface;
import co.belvirex.app.utils.repositories.subscriptions.SubscriptionProductsRepositoryInterface;
import co.belvirex.app.utils.usecases.ShowGatedLoginDialogUseCase;
import co.belvirex.app.utils.usecases.ShowGatedLoginDialogUseCase_Factory;
import co.belvirex.app.utils.usecases.cart.AddItemsToCartUseCase;
import co.belvirex.app.utils.usecases.cart.AddItemsToCartUseCase_Factory;
import co.belvirex.app.utils.usecases.cart.SetSellingPlanOnCartItemUseCase;
import co.belvirex.app.utils.usecases.cart.SetSellingPlanOnCartItemUseCase_Factory;
import co.belvirex.app.utils.usecases.customblock.AddToCartFromCustomBlockUseCase;
import co.belvirex.app.utils.usecases.customblock.AddToCartFromCustomBlockUseCase_Factory;
import co.belvirex.app.utils.usecases.customblock.RemoveCustomBlockCartItemsUseCase;
import co.belvirex.app.utils.usecases.customblock.RemoveCustomBlockCartItemsUseCase_Factory;
import co.belvirex.commondomain.usecases.GetVersionSupportUseCase_Factory;
import co.belvirex.commonservicesapi.repositories.PagesRepositoryInterface;
import co.belvirex.commonui.extensions.themes.ThemeV2Colors;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Both suppressed warnings cover the raw Provider cast in the view-model map. That cast is needed
 * because a Provider of BlocksPageViewModel is not a Provider of ViewModel under Java generics.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBlocksPageInternalGraphComponent {
  private DaggerBlocksPageInternalGraphComponent() {
  }

  public static BlocksPageInternalGraphComponent.Builder builder() {
    return new Builder();
  }

  // Each setter stores one parent component and returns the same builder for chaining. Calling a
  // setter twice keeps the last value.
  private static final class Builder implements BlocksPageInternalGraphComponent.Builder {
    private RepositoryComponent repositoryComponent;

    private ThemesComponent themesComponent;

    private IntegrationComponent integrationComponent;

    @Override
    public Builder repositoryComponent(RepositoryComponent repositoryComponent) {
      // checkNotNull throws NullPointerException at once, so a null parent is rejected here
      // instead of when a provider first runs.
      this.repositoryComponent = Preconditions.checkNotNull(repositoryComponent);
      return this;
    }

    @Override
    public Builder themesComponent(ThemesComponent themesComponent) {
      this.themesComponent = Preconditions.checkNotNull(themesComponent);
      return this;
    }

    @Override
    public Builder integrationComponent(IntegrationComponent integrationComponent) {
      this.integrationComponent = Preconditions.checkNotNull(integrationComponent);
      return this;
    }

    @Override
    public BlocksPageInternalGraphComponent build() {
      // Each requirement check throws IllegalStateException naming the missing class if its setter
      // was never called. So build fails before any provider exists.
      Preconditions.checkBuilderRequirement(repositoryComponent, RepositoryComponent.class);
      Preconditions.checkBuilderRequirement(themesComponent, ThemesComponent.class);
      Preconditions.checkBuilderRequirement(integrationComponent, IntegrationComponent.class);
      // The builder keeps its references after build, so a second build call yields another graph
      // over the same three parents.
      return new BlocksPageInternalGraphComponentImpl(repositoryComponent, themesComponent, integrationComponent);
    }
  }

  // All providers are built once in the constructor and reused by every inject call. The parent
  // components are not read at construction, only when an adapter provider's get runs.
  private static final class BlocksPageInternalGraphComponentImpl implements BlocksPageInternalGraphComponent {
    private final BlocksPageInternalGraphComponentImpl blocksPageInternalGraphComponentImpl = this;

    /**
     * These fields are assigned only in initialize. None is wrapped in a caching provider here, so
     * whether an instance is reused depends on the factory behind each field.
     */
    private Provider<PagesRepositoryInterface> getPagesRepositoryProvider;

    private Provider<CartRepositoryInterface> getCartRepositoryProvider;

    private Provider<CheckoutRepositoryInterface> getCheckoutRepositoryProvider;

    private Provider<AddItemsToCartUseCase> addItemsToCartUseCaseProvider;

    private Provider<SubscriptionProductsRepositoryInterface> getSubscriptionProductsRepositoryProvider;

    private Provider<SetSellingPlanOnCartItemUseCase> setSellingPlanOnCartItemUseCaseProvider;

    private Provider<CustomBlockCartItemsHelper> customBlockCartItemsHelperProvider;

    private Provider<AddToCartFromCustomBlockUseCase> addToCartFromCustomBlockUseCaseProvider;

    private Provider<RemoveCustomBlockCartItemsUseCase> removeCustomBlockCartItemsUseCaseProvider;

    private Provider<HeapIntegrationHelperInterface> getHeapIntegrationHelperProvider;

    private Provider<BlocksPageCache> blocksPageCacheProvider;

    private Provider<ThemeV2Colors> getThemeV2ColorsProvider;

    private Provider<ShowGatedLoginDialogUseCase> showGatedLoginDialogUseCaseProvider;

    private Provider<BlocksPageViewModel> blocksPageViewModelProvider;

    private BlocksPageFeatureImpl_Factory blocksPageFeatureImplProvider;

    private Provider<BlocksPageFeatureImpl.BlocksPageFeatureImplFactory> blocksPageFeatureImplFactoryProvider;

    private BlocksPageInternalGraphComponentImpl(RepositoryComponent repositoryComponentParam,
        ThemesComponent themesComponentParam, IntegrationComponent integrationComponentParam) {

      initialize(repositoryComponentParam, themesComponentParam, integrationComponentParam);

    }

    /**
     * Returns a map with exactly one entry. A lookup for any ViewModel class other than
     * BlocksPageViewModel finds nothing in it.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(BlocksPageViewModel.class, (Provider) blocksPageViewModelProvider);
    }

    /**
     * A new ViewModelFactory and a new map are made on every call, so each fragment injection gets
     * its own factory over the same shared providers.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters here. Each create call and adapter constructor captures the object it is
     * passed, so a field used as an argument must be assigned on an earlier line. For example, the
     * add-items provider reads the cart and checkout providers set just above it; moving it above
     * them would capture null.
     */
    private void initialize(final RepositoryComponent repositoryComponentParam,
        final ThemesComponent themesComponentParam,
        final IntegrationComponent integrationComponentParam) {
      this.getPagesRepositoryProvider = new GetPagesRepositoryProvider(repositoryComponentParam);
      this.getCartRepositoryProvider = new GetCartRepositoryProvider(repositoryComponentParam);
      this.getCheckoutRepositoryProvider = new GetCheckoutRepositoryProvider(repositoryComponentParam);
      // The analytics factory is created again at each use rather than stored. This works because
      // it takes no inputs from this graph.
      this.addItemsToCartUseCaseProvider = AddItemsToCartUseCase_Factory.create(getCartRepositoryProvider, getCheckoutRepositoryProvider, AnalyticsModule_Companion_ProvidesAnalyticsHelperFactory.create());
      this.getSubscriptionProductsRepositoryProvider = new GetSubscriptionProductsRepositoryProvider(repositoryComponentParam);
      this.setSellingPlanOnCartItemUseCaseProvider = SetSellingPlanOnCartItemUseCase_Factory.create(getSubscriptionProductsRepositoryProvider, LoggingModule_Companion_ProvidesLogHelperFactory.create());
      // The custom-block cart-items helper provider is passed to both the add and the remove use
      // cases below. Both therefore obtain their helper through the same provider object.
      this.customBlockCartItemsHelperProvider = CustomBlockCartItemsHelper_Factory.create(ShopifyModule_Companion_ProvidesShopifyVariantsDataSourceFactory.create(), setSellingPlanOnCartItemUseCaseProvider);
      this.addToCartFromCustomBlockUseCaseProvider = AddToCartFromCustomBlockUseCase_Factory.create(getCheckoutRepositoryProvider, addItemsToCartUseCaseProvider, customBlockCartItemsHelperProvider);
      // Arguments are bound by position. This order has to match the remove use case's factory
      // parameters, which differ from the add use case's order.
      this.removeCustomBlockCartItemsUseCaseProvider = RemoveCustomBlockCartItemsUseCase_Factory.create(getCartRepositoryProvider, customBlockCartItemsHelperProvider, AnalyticsModule_Companion_ProvidesAnalyticsHelperFactory.create(), getCheckoutRepositoryProvider);
      // The Heap helper comes from the integration component and here feeds only the page cache.
      this.getHeapIntegrationHelperProvider = new GetHeapIntegrationHelperProvider(integrationComponentParam);
      this.blocksPageCacheProvider = BlocksPageCache_Factory.create(getHeapIntegrationHelperProvider);
      // Theme colors come from the themes component and here feed only the gated-login dialog use
      // case.
      this.getThemeV2ColorsProvider = new GetThemeV2ColorsProvider(themesComponentParam);
      this.showGatedLoginDialogUseCaseProvider = ShowGatedLoginDialogUseCase_Factory.create(ResourcesModule_Companion_ProvidesResourceRepositoryFactory.create(), ShopifyModule_Companion_ProvidesShopifyStoreRepositoryFactory.create(), getThemeV2ColorsProvider);
      // Sixteen providers are passed by position, in the order the view-model factory expects.
      // Five come from this graph's own fields: pages repository, add and remove custom-block use
      // cases, page cache and gated-login dialog. The other eleven come from parameterless module
      // factories, so they need no parent component.
      this.blocksPageViewModelProvider = BlocksPageViewModel_Factory.create(AnalyticsModule_Companion_ProvidesAnalyticsHelperFactory.create(), getPagesRepositoryProvider, ShopifyModule_Companion_ProvidesProductsDataSourceFactory.create(), ResourcesModule_Companion_ProvidesResourceRepositoryFactory.create(), BelvirexModule_Companion_ProvidesBelvirexConfigurationFactory.create(), LoggingModule_Companion_ProvidesLogHelperFactory.create(), addToCartFromCustomBlockUseCaseProvider, removeCustomBlockCartItemsUseCaseProvider, InternalBlocksPageFeature_Companion_ProvideApplyDiscountUseCaseFactory.create(), InternalBlocksPageFeature_Companion_ProvideRemoveDiscountsUseCaseFactory.create(), GetVersionSupportUseCase_Factory.create(), blocksPageCacheProvider, UserModule_Companion_ProvidesUserRepositoryFactory.create(), showGatedLoginDialogUseCaseProvider, InternalBlocksPageFeature_Companion_ProvidesGatedLoginRepositoryFactory.create(), FeatureFlagModule_Companion_ProvidesFeatureFlagFactory.create());
      // The feature implementation factory takes no dependencies from this graph.
      this.blocksPageFeatureImplProvider = BlocksPageFeatureImpl_Factory.create();
      // Wraps that factory in the implementation of BlocksPageFeatureImplFactory, which is the
      // object the entry point receives.
      this.blocksPageFeatureImplFactoryProvider = BlocksPageFeatureImpl_BlocksPageFeatureImplFactory_Impl.create(blocksPageFeatureImplProvider);
    }

    /**
     * Both inject overloads only delegate to private helpers that set the members and return the
     * same instance.
     */
    @Override
    public void inject(BlocksPageFeatureImpl.EntryPoint entryPoint) {
      injectEntryPoint(entryPoint);
    }

    @Override
    public void inject(BlocksPageFragment blocksPageFragment) {
      injectBlocksPageFragment(blocksPageFragment);
    }

    @CanIgnoreReturnValue
    private BlocksPageFeatureImpl.EntryPoint injectEntryPoint(BlocksPageFeatureImpl.EntryPoint instance) {
      BlocksPageFeatureImpl_EntryPoint_MembersInjector.injectFactory(instance, blocksPageFeatureImplFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BlocksPageFragment injectBlocksPageFragment(BlocksPageFragment instance) {
      BlocksPageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Each adapter provider defers to its parent component on every get call rather than caching,
     * so whatever the parent returns is passed through. A null from the parent throws
     * NullPointerException through checkNotNullFromComponent.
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

    /**
     * Shared by the add-items and remove custom-block use cases.
     */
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

    /**
     * Passed to three use cases: add items, add from custom block, and remove custom-block items.
     */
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

    /**
     * Read only by the selling-plan use case.
     */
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

    /**
     * Reads from the integration component, not the repository component, and is used only by the
     * page cache.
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

    /**
     * Reads from the themes component and is used only by the gated-login dialog use case.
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
