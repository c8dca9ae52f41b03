/*
 * Declares the AndroidInjector for AboutUsFragment; its Builder creates one from a fragment
 * instance.
 */
package app.di;

import com.bf1.ui.aboutus.AboutUsFragment;

import dagger.android.AndroidInjector;

public interface AboutUsFragmentSubcomponent extends AndroidInjector<AboutUsFragment> {
  interface Builder extends AndroidInjector.Factory<AboutUsFragment> {
  }
}
