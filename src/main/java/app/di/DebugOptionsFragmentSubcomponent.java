/*
 * Declares the AndroidInjector for DebugOptionsFragment; its Builder makes one for each given
 * fragment instance.
 */
package app.di;

import com.bf1.ui.tools.debugoptions.DebugOptionsFragment;

import dagger.android.AndroidInjector;

public interface DebugOptionsFragmentSubcomponent extends AndroidInjector<DebugOptionsFragment> {
  interface Builder extends AndroidInjector.Factory<DebugOptionsFragment> {
  }
}
