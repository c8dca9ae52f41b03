/*
 * Navigates through the fragment's NavController, so every call needs the fragment attached to a
 * navigation host. openDetail pairs each shared view with its transitionName, so the detail screen
 * can animate from those same views. With no views, it navigates without shared elements.
 */
package dashboard

import android.view.View
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import com.bf1.weather.domain.model.ListItem
import com.bf1.weather.ui.dashboard.DashboardFragment
import com.bf1.weather.ui.dashboard.DashboardFragmentDirections

/** Where the dashboard leads: a day's detail (its card's views shared with the detail), the city search. */
class DashboardPresenter(private val fragment: DashboardFragment) {

    fun openDetail(item: ListItem, vararg sharedViews: View) {
        val extras = FragmentNavigatorExtras(*sharedViews.map { it to it.transitionName }.toTypedArray())
        fragment.findNavController().navigate(DashboardFragmentDirections.actionDashboardToWeatherDetail(item), extras)
    }

    fun openSearch() {
        fragment.findNavController().navigate(DashboardFragmentDirections.actionDashboardToSearch())
    }
}
