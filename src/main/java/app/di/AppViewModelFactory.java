/*
 * Creates a view model by looking up its provider in the injected map, falls back to a subclass
 * entry, and fails for a class it does not know.
 */
package app.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds every view model of the app from the component's map of view-model providers.
 */
public class AppViewModelFactory implements ViewModelProvider.Factory {
  private final Map<Class<? extends ViewModel>, Provider<ViewModel>> providers;

  public AppViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> providers) {
    this.providers = providers;
  }

  @NonNull
  @Override
  @SuppressWarnings("unchecked")
  public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
    // The exact class is tried first. Otherwise the first entry, in map iteration order, whose key
    // is a subclass of the requested type is used, so asking for a base class returns one
    // registered subclass.
    Provider<ViewModel> provider = providers.get(modelClass);
    if (provider == null) {
      for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : providers.entrySet()) {
        if (modelClass.isAssignableFrom(entry.getKey())) {
          provider = entry.getValue();
          break;
        }
      }
    }
    if (provider == null) {
      throw new IllegalArgumentException("Unknown view model " + modelClass);
    }
    return (T) provider.get();
  }
}
