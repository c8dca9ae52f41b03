/*
 * Declares the AndroidInjector for PublicProfileFragment; its Builder creates one from a fragment
 * instance.
 */
package app.di;

import com.bf1.ui.publicprofile.PublicProfileFragment;

import dagger.android.AndroidInjector;

public interface PublicProfileFragmentSubcomponent extends AndroidInjector<PublicProfileFragment> {
  interface Builder extends AndroidInjector.Factory<PublicProfileFragment> {
  }
}
