/*
 * Fills the factory field of WebBridgePagesFeatureImpl.EntryPoint after that object has been
 * constructed. injectMembers takes one factory from the provider and passes it to the static
 * injectFactory, which writes the field directly.
 */
package co.belvirex.webbridgepages.di;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebBridgePagesFeatureImpl_EntryPoint_MembersInjector implements MembersInjector<WebBridgePagesFeatureImpl.EntryPoint> {
  private final Provider<WebBridgePagesFeatureImpl.WebBridgePagesFeatureImplFactory> factoryProvider;

  public WebBridgePagesFeatureImpl_EntryPoint_MembersInjector(
      Provider<WebBridgePagesFeatureImpl.WebBridgePagesFeatureImplFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WebBridgePagesFeatureImpl.EntryPoint> create(
      Provider<WebBridgePagesFeatureImpl.WebBridgePagesFeatureImplFactory> factoryProvider) {
    return new WebBridgePagesFeatureImpl_EntryPoint_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(WebBridgePagesFeatureImpl.EntryPoint instance) {
    // The provider is read at every injection, so injecting the same entry point twice can replace
    // the factory it holds.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(WebBridgePagesFeatureImpl.EntryPoint instance,
      WebBridgePagesFeatureImpl.WebBridgePagesFeatureImplFactory factory) {
    // A direct field write, so the field must stay non-private and visible from this package.
    instance.factory = factory;
  }
}
