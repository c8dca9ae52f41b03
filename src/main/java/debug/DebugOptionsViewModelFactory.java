/*
 * create() always returns the one shared factory, while get() builds a new, stateless view model
 * on every call.
 */
package debug;

import dagger.internal.Factory;

/** Builds DebugOptionsViewModel, which takes no inputs. */
public final class DebugOptionsViewModelFactory implements Factory<DebugOptionsViewModel> {
  private static final DebugOptionsViewModelFactory INSTANCE = new DebugOptionsViewModelFactory();

  public static DebugOptionsViewModelFactory create() {
    return INSTANCE;
  }

  @Override
  public DebugOptionsViewModel get() {
    return new DebugOptionsViewModel();
  }
}
