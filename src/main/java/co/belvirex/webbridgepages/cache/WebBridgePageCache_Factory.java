/*
 * Builds WebBridgePageCache objects from a page id given at call time and a helper taken from the
 * injected provider. get asks the provider again on every call, so each cache receives whatever
 * instance the provider hands out then. newInstance skips the provider for callers that already
 * hold a helper.
 */
package co.belvirex.webbridgepages.cache;

import co.belvirex.app.utils.helpers.heap.HeapIntegrationHelperInterface;

import javax.inject.Provider;

public final class WebBridgePageCache_Factory {
  private final Provider<HeapIntegrationHelperInterface> heapIntegrationHelperProvider;

  public WebBridgePageCache_Factory(
      Provider<HeapIntegrationHelperInterface> heapIntegrationHelperProvider) {
    this.heapIntegrationHelperProvider = heapIntegrationHelperProvider;
  }

  public WebBridgePageCache get(String pageId) {
    return newInstance(pageId, heapIntegrationHelperProvider.get());
  }

  public static WebBridgePageCache_Factory create(
      Provider<HeapIntegrationHelperInterface> heapIntegrationHelperProvider) {
    return new WebBridgePageCache_Factory(heapIntegrationHelperProvider);
  }

  public static WebBridgePageCache newInstance(String pageId,
      HeapIntegrationHelperInterface heapIntegrationHelper) {
    return new WebBridgePageCache(pageId, heapIntegrationHelper);
  }
}
