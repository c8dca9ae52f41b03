/*
 * Provides the one navigation action out of the intro as a NavDirections value that carries no
 * arguments and is identified only by its action id.
 */
package intro;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.bf1.R;

/**
 * The one action leaving the app intro: on to home (the graph pops the intro from the back stack).
 */
public class AppIntroFragmentDirections {
  public static NavDirections actionNavigationAppIntroductionToNavigationHome() {
    return new ActionNavigationAppIntroductionToNavigationHome();
  }

  private static class ActionNavigationAppIntroductionToNavigationHome implements NavDirections {
    @Override
    public Bundle getArguments() {
      return new Bundle();
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_app_introduction_to_navigation_home;
    }

    @Override
    public boolean equals(Object object) {
      // All instances are equal because the action holds no arguments, which matches hashCode
      // giving the same value for each.
      return object instanceof ActionNavigationAppIntroductionToNavigationHome;
    }

    @Override
    public int hashCode() {
      // With action id A the hash is 31 + A for every instance.
      return 31 + getActionId();
    }

    @Override
    public String toString() {
      return "ActionNavigationAppIntroductionToNavigationHome(actionId=" + getActionId() + ")";
    }
  }
}
