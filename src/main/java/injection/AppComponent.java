/*
 * Defines the application-level injector contract; its Builder takes the running Application so
 * that the built component is created around that instance.
 */
package injection;

import android.app.Application;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

/**
 * The app-wide component: injects the application, which then dispatches to the activity and
 * fragment subcomponents.
 */
public interface AppComponent extends AndroidInjector<DaggerApplication> {
  /**
   * Builder through which the Application object is supplied to the graph before the component is
   * built.
   */
  interface Builder {
    AppComponent application(Application application);
  }
}
