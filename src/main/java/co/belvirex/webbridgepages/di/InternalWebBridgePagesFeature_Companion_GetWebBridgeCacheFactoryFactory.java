/*
 * Adapts a WebBridgePageCache companion Factory into the interface Factory by delegating to
 * InternalWebBridgePagesFeature.Companion.getWebBridgeCacheFactory, either lazily through get or
 * directly through the static method.
 */
package co.belvirex.webbridgepages.di;

import co.belvirex.webbridgepages.cache.WebBridgePageCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternalWebBridgePagesFeature_Companion_GetWebBridgeCacheFactoryFactory implements Factory<WebBridgePageCacheInterface.Factory> {
  private final Provider<WebBridgePageCache.Companion.Factory> factoryProvider;

  public InternalWebBridgePagesFeature_Companion_GetWebBridgeCacheFactoryFactory(
      Provider<WebBridgePageCache.Companion.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public WebBridgePageCacheInterface.Factory get() {
    // The wrapped provider is read on every call, so the result follows whatever that provider
    // returns.
    return getWebBridgeCacheFactory(factoryProvider.get());
  }

  public static InternalWebBridgePagesFeature_Companion_GetWebBridgeCacheFactoryFactory create(
      Provider<WebBridgePageCache.Companion.Factory> factoryProvider) {
    return new InternalWebBridgePagesFeature_Companion_GetWebBridgeCacheFactoryFactory(factoryProvider);
  }

  public static WebBridgePageCacheInterface.Factory getWebBridgeCacheFactory(
      WebBridgePageCache.Companion.Factory factory) {
    // checkNotNullFromProvides throws NullPointerException if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(InternalWebBridgePagesFeature.Companion.getWebBridgeCacheFactory(factory));
  }
}
