/*
 * Supplies BeyondSearchRecommendations objects to Dagger. create wraps a BeyondService provider,
 * and every get() resolves that provider and passes the service to newInstance, which calls the
 * constructor.
 */
package co.belvirex.app.search.utils.datasources.recommendedsearches;

import co.belvirex.multiplatform.services.beyond.BeyondService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BeyondSearchRecommendations_Factory implements Factory<BeyondSearchRecommendations> {
  private final Provider<BeyondService> beyondServiceProvider;

  public BeyondSearchRecommendations_Factory(Provider<BeyondService> beyondServiceProvider) {
    this.beyondServiceProvider = beyondServiceProvider;
  }

  @Override
  public BeyondSearchRecommendations get() {
    // Nothing is cached here, so two get() calls give two separate BeyondSearchRecommendations
    // objects.
    return newInstance(beyondServiceProvider.get());
  }

  public static BeyondSearchRecommendations_Factory create(
      Provider<BeyondService> beyondServiceProvider) {
    return new BeyondSearchRecommendations_Factory(beyondServiceProvider);
  }

  public static BeyondSearchRecommendations newInstance(BeyondService beyondService) {
    return new BeyondSearchRecommendations(beyondService);
  }
}
