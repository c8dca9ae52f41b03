/*
 * Declares the AndroidInjector for SearchFragment, with a Builder that creates it per fragment.
 */
package app.di;

import com.bf1.weather.ui.search.SearchFragment;

import dagger.android.AndroidInjector;

public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    interface Builder extends AndroidInjector.Factory<SearchFragment> {
    }
}
