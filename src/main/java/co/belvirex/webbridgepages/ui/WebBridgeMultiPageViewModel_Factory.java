/*
 * Creates WebBridgeMultiPageViewModel instances from three repository providers: pages, themes and
 * feature flags. The constructor and create only store those providers, so no repository is looked
 * up when the factory is built. On each get every provider is resolved in declaration order and
 * the results go to newInstance, which calls the view-model constructor.
 */
package co.belvirex.webbridgepages.ui;

import co.belvirex.commondomain.featureflags.FeatureFlagRepositoryInterface;
import co.belvirex.commonservicesapi.repositories.PagesRepositoryInterface;
import co.belvirex.multiplatform.repositories.themes.ThemesRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebBridgeMultiPageViewModel_Factory implements Factory<WebBridgeMultiPageViewModel> {
  /**
   * Every field is final and set once, and the factory keeps no other state, so it can build any
   * number of view models.
   */
  private final Provider<PagesRepositoryInterface> pageRepositoryProvider;

  private final Provider<ThemesRepositoryInterface> themesRepositoryProvider;

  private final Provider<FeatureFlagRepositoryInterface> featureFlagRepositoryProvider;

  public WebBridgeMultiPageViewModel_Factory(
      Provider<PagesRepositoryInterface> pageRepositoryProvider,
      Provider<ThemesRepositoryInterface> themesRepositoryProvider,
      Provider<FeatureFlagRepositoryInterface> featureFlagRepositoryProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
    this.themesRepositoryProvider = themesRepositoryProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public WebBridgeMultiPageViewModel get() {
    // Each call resolves the providers afresh. Arguments follow the constructor's order of pages,
    // then themes, then feature flags, and because the three types differ, a swapped argument
    // would fail to compile instead of silently miswiring.
    return newInstance(pageRepositoryProvider.get(), themesRepositoryProvider.get(), featureFlagRepositoryProvider.get());
  }

  public static WebBridgeMultiPageViewModel_Factory create(
      Provider<PagesRepositoryInterface> pageRepositoryProvider,
      Provider<ThemesRepositoryInterface> themesRepositoryProvider,
      Provider<FeatureFlagRepositoryInterface> featureFlagRepositoryProvider) {
    return new WebBridgeMultiPageViewModel_Factory(pageRepositoryProvider, themesRepositoryProvider, featureFlagRepositoryProvider);
  }

  /**
   * Builds a view model from repositories the caller has already resolved, without going through
   * any provider.
   */
  public static WebBridgeMultiPageViewModel newInstance(PagesRepositoryInterface pageRepository,
      ThemesRepositoryInterface themesRepository,
      FeatureFlagRepositoryInterface featureFlagRepository) {
    return new WebBridgeMultiPageViewModel(pageRepository, themesRepository, featureFlagRepository);
  }
}
