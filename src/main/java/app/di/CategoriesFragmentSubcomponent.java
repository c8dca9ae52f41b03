/*
 * Declares the AndroidInjector for CategoriesFragment; its Builder makes one from a given fragment
 * instance.
 */
package app.di;

import com.bf1.ui.emission.categories.CategoriesFragment;

import dagger.android.AndroidInjector;

public interface CategoriesFragmentSubcomponent extends AndroidInjector<CategoriesFragment> {
  interface Builder extends AndroidInjector.Factory<CategoriesFragment> {
  }
}
