/*
 * Injects two fields into WebBridgePageFragment after construction: the view-model factory and the
 * loyalty feature. injectMembers reads each provider once and hands the value to a static setter
 * for that field, so either field can also be set on its own.
 */
package co.belvirex.webbridgepages.ui;

import androidx.lifecycle.ViewModelProvider;

import co.belvirex.app.di.dynamicfeatures.interfaces.LoyaltyFeatureInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebBridgePageFragment_MembersInjector implements MembersInjector<WebBridgePageFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LoyaltyFeatureInterface> loyaltyFeatureProvider;

  public WebBridgePageFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoyaltyFeatureInterface> loyaltyFeatureProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loyaltyFeatureProvider = loyaltyFeatureProvider;
  }

  public static MembersInjector<WebBridgePageFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoyaltyFeatureInterface> loyaltyFeatureProvider) {
    return new WebBridgePageFragment_MembersInjector(viewModelFactoryProvider, loyaltyFeatureProvider);
  }

  @Override
  public void injectMembers(WebBridgePageFragment instance) {
    // The view-model factory is assigned before the loyalty feature. If the second provider's get
    // throws, the fragment is left with the first field set and the second still null.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLoyaltyFeature(instance, loyaltyFeatureProvider.get());
  }

  public static void injectViewModelFactory(WebBridgePageFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct write with no null check, which requires the field to stay visible from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLoyaltyFeature(WebBridgePageFragment instance,
      LoyaltyFeatureInterface loyaltyFeature) {
    // Stores whatever the provider returned. The same LoyaltyFeatureInterface type is also
    // injected into WebBridgePageViewModel through its own provider.
    instance.loyaltyFeature = loyaltyFeature;
  }
}
