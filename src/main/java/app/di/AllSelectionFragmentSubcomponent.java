/*
 * Declares the AndroidInjector for AllSelectionFragment; its Builder creates one from a given
 * fragment instance.
 */
package app.di;

import com.bf1.ui.home.allselection.AllSelectionFragment;

import dagger.android.AndroidInjector;

public interface AllSelectionFragmentSubcomponent extends AndroidInjector<AllSelectionFragment> {
  interface Builder extends AndroidInjector.Factory<AllSelectionFragment> {
  }
}
