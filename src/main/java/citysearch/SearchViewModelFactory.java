/*
 * Dagger factory for SearchViewModel: create always returns the one shared instance, since the
 * factory holds no state, while get and newInstance make a new view model on each call.
 */
package citysearch;

import dagger.internal.Factory;

/**
 * Builds a new SearchViewModel per get(); it takes no inputs (SearchFragment hands it the
 * preferences and the place search when its view is created).
 */
public final class SearchViewModelFactory implements Factory<SearchViewModel> {
  private static final SearchViewModelFactory INSTANCE = new SearchViewModelFactory();

  @Override
  public SearchViewModel get() {
    return newInstance();
  }

  public static SearchViewModelFactory create() {
    return INSTANCE;
  }

  public static SearchViewModel newInstance() {
    return new SearchViewModel();
  }
}
