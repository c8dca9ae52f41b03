/*
 * Because the Context handed out is the Application itself, objects that hold it keep no activity
 * alive. getDefaultSharedPreferences returns the same instance for the same file on every call.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;

/**
 * The application's context, resources and its default preferences (shared by the consent store
 * and the app's own stores).
 */
public class AppContextModule {
  public Resources provideResources(Application application) {
    return application.getResources();
  }

  public Context provideContext(Application application) {
    return application;
  }

  public SharedPreferences provideSharedPreferences(Application application) {
    return PreferenceManager.getDefaultSharedPreferences(application);
  }
}
