/*
 * Stores a ViewModelProvider.Factory into an existing BaseActivity's viewModelFactory field, after
 * the activity has been constructed.
 */
package base;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseActivity;

/** Members injector of BaseActivity. */
public final class BaseActivityInjector {
  public static void injectViewModelFactory(BaseActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
