/*
 * Supplies an AppViewModelFactory built from a map of ViewModel classes to their providers,
 * obtained from viewModelProviders on each get.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ViewModelFactoryProvider implements Factory<AppViewModelFactory> {
  /**
   * Provides the whole map rather than single view models; the map is resolved once per get.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;

  public ViewModelFactoryProvider(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders) {
    this.viewModelProviders = viewModelProviders;
  }

  @Override
  public AppViewModelFactory get() {
    return proxyProvideViewModelFactory(viewModelProviders.get());
  }

  public static ViewModelFactoryProvider create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders) {
    return new ViewModelFactoryProvider(viewModelProviders);
  }

  public static AppViewModelFactory proxyProvideViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders) {
    // Builds the factory directly with no null check, since a constructor call cannot yield null.
    return new AppViewModelFactory(viewModelProviders);
  }
}
