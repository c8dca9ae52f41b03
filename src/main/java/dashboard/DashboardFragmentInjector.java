/*
 * Writes straight into the fragment's public fields. Before these run, the fragment's presenter
 * and tracker calls are skipped because both are null.
 */
package dashboard;

import com.bf1.weather.ui.dashboard.DashboardFragment;

/** Sets the presenter and tracker fields of DashboardFragment. */
public final class DashboardFragmentInjector {
	public static void injectPresenter(DashboardFragment fragment, DashboardPresenter presenter) {
		fragment.presenter = presenter;
	}

	public static void injectTracker(DashboardFragment fragment, DashboardTracker tracker) {
		fragment.tracker = tracker;
	}
}
