/*
 * Declares the AndroidInjector for HomeFragment, with a per-fragment Builder.
 */
package app.di;

import com.bf1.ui.home.HomeFragment;

import dagger.android.AndroidInjector;

public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
  interface Builder extends AndroidInjector.Factory<HomeFragment> {
  }
}
