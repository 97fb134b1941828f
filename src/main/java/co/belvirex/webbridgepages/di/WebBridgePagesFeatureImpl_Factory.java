/*
 * Creates WebBridgePagesFeatureImpl by combining a Dependencies value that the caller supplies at
 * runtime with a view-model factory and a page cache that Dagger supplies. It does not implement
 * Dagger's Factory interface because its get needs that caller argument. The constructor and
 * create only store the two providers, and nothing is resolved until get runs.
 */
package co.belvirex.webbridgepages.di;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

public final class WebBridgePagesFeatureImpl_Factory {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<WebBridgePageCacheInterface> webBridgePageCacheInterfaceProvider;

  public WebBridgePagesFeatureImpl_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<WebBridgePageCacheInterface> webBridgePageCacheInterfaceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.webBridgePageCacheInterfaceProvider = webBridgePageCacheInterfaceProvider;
  }

  /**
   * Both providers are read on every call, and dependencies is passed through exactly as given.
   * Each feature instance therefore receives whatever the two bindings return at that moment.
   */
  public WebBridgePagesFeatureImpl get(WebBridgePagesFeatureInterface.Dependencies dependencies) {
    return newInstance(dependencies, viewModelFactoryProvider.get(), webBridgePageCacheInterfaceProvider.get());
  }

  public static WebBridgePagesFeatureImpl_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<WebBridgePageCacheInterface> webBridgePageCacheInterfaceProvider) {
    return new WebBridgePagesFeatureImpl_Factory(viewModelFactoryProvider, webBridgePageCacheInterfaceProvider);
  }

  /**
   * A static path for callers that already hold all three values; it performs no provider lookups.
   */
  public static WebBridgePagesFeatureImpl newInstance(
      WebBridgePagesFeatureInterface.Dependencies dependencies,
      ViewModelProvider.Factory viewModelFactory, WebBridgePageCacheInterface webBridgePageCache) {
    return new WebBridgePagesFeatureImpl(dependencies, viewModelFactory, webBridgePageCache);
  }
}
