package app.di;

import com.bf1.ui.home.homepage.HomeFragment2;

import dagger.android.AndroidInjector;

/**
 * Injects a HomeFragment2; Builder creates one injector per fragment instance.
 */
public interface HomepageFragmentSubcomponent extends AndroidInjector<HomeFragment2> {
  interface Builder extends AndroidInjector.Factory<HomeFragment2> {
  }
}
