/*
 * Sets the viewModelFactory field on a WebBridgeMultiPageFragment after construction. Android
 * creates fragments through a no-argument constructor, so the field is filled in afterwards rather
 * than through the constructor.
 */
package co.belvirex.webbridgepages.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebBridgeMultiPageFragment_MembersInjector implements MembersInjector<WebBridgeMultiPageFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WebBridgeMultiPageFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WebBridgeMultiPageFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WebBridgeMultiPageFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WebBridgeMultiPageFragment instance) {
    // This must run before the fragment first reads viewModelFactory, because until then the field
    // holds Java's default null.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WebBridgeMultiPageFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain field write with no null check, so the field must remain visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
