/*
 * Writes the UserPreferences straight into the fragment's userHelper field, which must be public
 * because the fragment lives in another package.
 */
package intro;

import app.common.UserPreferences;

import com.bf1.ui.intro.AppIntroFragment;

/**
 * Members injector of AppIntroFragment: hands it the preferences where the trial start is kept.
 */
public final class AppIntroFragmentInjector {
  public static void injectUserPreferences(AppIntroFragment fragment, UserPreferences userHelper) {
    fragment.userHelper = userHelper;
  }
}
