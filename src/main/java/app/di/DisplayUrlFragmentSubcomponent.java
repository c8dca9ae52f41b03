/*
 * Declares the AndroidInjector for DisplayUrlFragment, with a Builder that creates it per
 * fragment.
 */
package app.di;

import com.bf1.ui.web.DisplayUrlFragment;

import dagger.android.AndroidInjector;

public interface DisplayUrlFragmentSubcomponent extends AndroidInjector<DisplayUrlFragment> {
  interface Builder extends AndroidInjector.Factory<DisplayUrlFragment> {
  }
}
