/*
 * Declares the AndroidInjector for DashboardFragment; its Builder creates one from a given
 * fragment instance.
 */
package app.di;

import com.bf1.weather.ui.dashboard.DashboardFragment;

import dagger.android.AndroidInjector;

public interface DashboardFragmentSubcomponent extends AndroidInjector<DashboardFragment> {
    interface Builder extends AndroidInjector.Factory<DashboardFragment> {
    }
}
