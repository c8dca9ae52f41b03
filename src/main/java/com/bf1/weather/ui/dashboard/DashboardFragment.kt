/*
 * Builds the forecast list in onCreateView, then in onViewCreated binds the view model's two
 * streams to the layout and starts a load. Taps on a day or on the search button go through
 * presenter. presenter stays null until DashboardFragmentInjector sets it, so taps do nothing
 * before injection.
 */
package com.bf1.weather.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BaseFragment
import app.ui.binding2.DashboardFragmentBinding
import com.bf1.R
import dashboard.DashboardPresenter
import dashboard.DashboardTracker
import dashboard.DashboardViewModel
import forecast.ForecastAdapter

/** The weather dashboard: the current-weather card and one card per day of the saved place. */
class DashboardFragment : BaseFragment() {

    @JvmField
    var presenter: DashboardPresenter? = null

    @JvmField
    var tracker: DashboardTracker? = null

    /**
     * Created lazily on first use in onViewCreated and kept for the fragment's lifetime, so it
     * outlives a recreated view.
     */
    private val viewModel: DashboardViewModel by viewModels { viewModelFactory }
    private lateinit var binding: DashboardFragmentBinding

    override fun isBottomNavVisible(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DashboardFragmentBinding.inflate(inflater, container, false)
        binding.recyclerForecast.layoutManager = LinearLayoutManager(requireContext())
        // The five values after item are the card's views, passed on to openDetail to be shared
        // with the detail screen.
        binding.recyclerForecast.adapter = ForecastAdapter { item, card, icon, day, temp, minMax ->
            presenter?.openDetail(item, card, icon, day, temp, minMax)
        }
        binding.root.findViewById<View>(R.id.fabSearch).setOnClickListener { presenter?.openSearch() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.setViewState(state)
            (binding.recyclerForecast.adapter as ForecastAdapter).submitList(state.days)
        }
        viewModel.uiState.observe(viewLifecycleOwner) { binding.forecast.setUiState(it) }
        // Runs every time the view is created, so coming back from the search reloads with
        // whatever place was saved there.
        viewModel.load()
        tracker?.trackScreen()
    }
}
