/*
 * Declares the AndroidInjector for FullScreenPlayerFragment; its Builder creates one from a
 * fragment instance.
 */
package app.di;

import com.bf1.ui.fullscreenplayer.FullScreenPlayerFragment;

import dagger.android.AndroidInjector;

public interface FullScreenPlayerFragmentSubcomponent extends AndroidInjector<FullScreenPlayerFragment> {
  interface Builder extends AndroidInjector.Factory<FullScreenPlayerFragment> {
  }
}
