/*
 * Builds the WebBridgePageCacheInterface binding from a helper that Dagger supplies through a
 * Provider. Unlike the two no-argument companion factories, this one keeps that provider as state,
 * so create builds a new factory per call instead of returning a shared one. On each get the
 * helper is resolved first and then passed to the companion's cache method.
 */
package co.belvirex.webbridgepages.di;

import co.belvirex.app.utils.helpers.heap.HeapIntegrationHelperInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternalWebBridgePagesFeature_Companion_ProvidesWebBridgePageCacheFactory implements Factory<WebBridgePageCacheInterface> {
  /**
   * Resolved lazily, only when a cache is requested, not when the factory is built.
   */
  private final Provider<HeapIntegrationHelperInterface> heapIntegrationHelperProvider;

  public InternalWebBridgePagesFeature_Companion_ProvidesWebBridgePageCacheFactory(
      Provider<HeapIntegrationHelperInterface> heapIntegrationHelperProvider) {
    this.heapIntegrationHelperProvider = heapIntegrationHelperProvider;
  }

  @Override
  public WebBridgePageCacheInterface get() {
    // The helper is fetched from its provider on every call before the companion builds the cache.
    return providesWebBridgePageCache(heapIntegrationHelperProvider.get());
  }

  public static InternalWebBridgePagesFeature_Companion_ProvidesWebBridgePageCacheFactory create(
      Provider<HeapIntegrationHelperInterface> heapIntegrationHelperProvider) {
    return new InternalWebBridgePagesFeature_Companion_ProvidesWebBridgePageCacheFactory(heapIntegrationHelperProvider);
  }

  public static WebBridgePageCacheInterface providesWebBridgePageCache(
      HeapIntegrationHelperInterface heapIntegrationHelper) {
    // If the companion returns null, this throws NullPointerException rather than letting the null
    // be injected.
    return Preconditions.checkNotNullFromProvides(InternalWebBridgePagesFeature.Companion.providesWebBridgePageCache(heapIntegrationHelper));
  }
}
