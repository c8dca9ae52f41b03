/*
 * dagger-android finds this factory by the activity's class and uses the injector it creates to
 * fill that activity's fields.
 */
package app.di;

import app.ui.BaseActivity;

import dagger.android.AndroidInjector;

/**
 * Injects a BaseActivity; Builder creates one injector per activity instance.
 */
public interface BaseActivitySubcomponent extends AndroidInjector<BaseActivity> {
  interface Builder extends AndroidInjector.Factory<BaseActivity> {
  }
}
