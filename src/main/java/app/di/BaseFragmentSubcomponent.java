/*
 * dagger-android finds this factory by the fragment's class and uses the injector it creates to
 * fill that fragment's fields.
 */
package app.di;

import app.ui.BaseFragment;

import dagger.android.AndroidInjector;

/**
 * Injects a BaseFragment; Builder creates one injector per fragment instance.
 */
public interface BaseFragmentSubcomponent extends AndroidInjector<BaseFragment> {
  interface Builder extends AndroidInjector.Factory<BaseFragment> {
  }
}
