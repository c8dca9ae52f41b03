/*
 * Declares the AndroidInjector for MainActivity, with a per-activity Builder.
 */
package app.di;

import com.bf1.MainActivity;

import dagger.android.AndroidInjector;

public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
  interface Builder extends AndroidInjector.Factory<MainActivity> {
  }
}
