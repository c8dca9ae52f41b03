/*
 * Declares the AndroidInjector for AppIntroFragment, with a Builder that creates it per fragment.
 */
package app.di;

import com.bf1.ui.intro.AppIntroFragment;

import dagger.android.AndroidInjector;

public interface AppIntroFragmentSubcomponent extends AndroidInjector<AppIntroFragment> {
    interface Builder extends AndroidInjector.Factory<AppIntroFragment> {
    }
}
