package app.di;

import com.bf1.ui.home.homepage.HomepageFragment;

import dagger.android.AndroidInjector;

/**
 * Injects a HomepageFragment; Builder creates one injector per fragment instance.
 */
public interface HomepageFragmentSubcomponent extends AndroidInjector<HomepageFragment> {
  interface Builder extends AndroidInjector.Factory<HomepageFragment> {
  }
}
