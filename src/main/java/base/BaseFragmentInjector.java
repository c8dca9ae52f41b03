/*
 * Assigns the ViewModelProvider.Factory to an existing BaseFragment's viewModelFactory field,
 * because the fragment's constructor does not take it.
 */
package base;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseFragment;

/** Members injector of BaseFragment, called for every screen that extends it. */
public final class BaseFragmentInjector {
  public static void injectViewModelFactory(BaseFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
