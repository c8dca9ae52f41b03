/*
 * Shows the hourly forecast for the day of a list item passed in as a navigation argument.
 * onCreateView inflates the binding, and onViewCreated relies on it. onViewCreated stores the item
 * and its date in the view model. It then filters each hourly response down to that date into
 * hourlyItems, which feeds the list. The floating button navigates back up.
 */
package com.bf1.weather.ui.weather_detail

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.BaseFragment
import app.ui.FragmentViewModelFactory
import app.ui.RequireActivityViewModelStore
import com.bf1.weather.domain.model.ListItem
import app.ui.binding2.WeatherDetailFragmentBinding
import detail.WeatherDetailFragmentArgs
import weatherdetail.ForecastDetailViewModel
import io.reactivex.disposables.CompositeDisposable
import ui.forecast.ForecastListAdapter

class WeatherDetailFragment : BaseFragment() {

    override fun isBottomNavVisible(): Boolean = false

    private val viewModel: ForecastDetailViewModel by createViewModelLazy(
        ForecastDetailViewModel::class,
        factoryProducer = FragmentViewModelFactory(this),
        storeProducer = RequireActivityViewModelStore(this)
    )
    private val args by navArgs<WeatherDetailFragmentArgs>()
    private lateinit var binding: WeatherDetailFragmentBinding
    private var subscriptions = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.selectedItem.set(args.item)
        binding.setViewModel(viewModel)
        // Keeps the text before the first space, so "2020-05-01 12:00:00" becomes "2020-05-01". If
        // dtTxt is null, selectedDate is null and only entries whose dtTxt is also null pass the
        // filter.
        viewModel.selectedDate = args.item.dtTxt?.substringBefore(" ")
        viewModel.hourlyResponse.observe(viewLifecycleOwner) { weatherResult ->
            if (weatherResult == null) return@observe
            // Keep only the entries of the selected day
            viewModel.hourlyItems.value = weatherResult.items?.filter { item ->
                item.dtTxt?.substringBefore(" ") == viewModel.selectedDate
            }
        }
        // This fires after the filter above writes hourlyItems, and it also fires for any value
        // already held.
        viewModel.hourlyItems.observe(viewLifecycleOwner) { weatherResult ->
            if (weatherResult == null) return@observe
            showHoursOf(weatherResult)
        }
        binding.floatingButton.setOnClickListener(::onBackClick)
        // Uses the platform move transition to animate the shared element into this screen.
        sharedElementEnterTransition =
            TransitionInflater.from(context).inflateTransition(android.R.transition.move)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WeatherDetailFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        subscriptions.dispose()
    }

    /**
     * A new adapter is created on every emission, so the list starts fresh each time.
     */
    private fun showHoursOf(items: List<ListItem>) {
        // Item clicks are ignored here
        binding.recyclerView.adapter = ForecastListAdapter { }
        (binding.recyclerView.adapter as ForecastListAdapter).submitList(items)
    }

    private fun onBackClick(v: View) {
        findNavController().navigateUp()
    }
}
