/*
 * Declares the AndroidInjector for EmissionFragment, with a Builder that creates it per fragment.
 */
package app.di;

import com.bf1.ui.emission.EmissionFragment;

import dagger.android.AndroidInjector;

public interface EmissionFragmentSubcomponent extends AndroidInjector<EmissionFragment> {
  interface Builder extends AndroidInjector.Factory<EmissionFragment> {
  }
}
