/*
 * Runs the city search. onViewCreated starts the view model with the default shared preferences
 * and a places client built from a string resource, and sends result taps to pick. Once the view
 * model reports a saved place, the screen goes back. Only a submitted query searches; typing alone
 * does nothing.
 */
package com.bf1.weather.ui.search

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.params.CoordinateParams
import app.ui.BaseFragment
import app.ui.binding.ItemClickAdapter
import app.ui.binding2.SearchFragmentBinding
import citysearch.PlacesApi
import citysearch.SearchViewModel
import com.bf1.R

/** The city search: type a city, pick one of the places found; its position is saved for the dashboard. */
class SearchFragment : BaseFragment() {

    private val viewModel: SearchViewModel by viewModels { viewModelFactory }
    private lateinit var binding: SearchFragmentBinding

    override fun isBottomNavVisible(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called on every view creation, so a new places client is built each time the view is
        // rebuilt.
        viewModel.start(
            PreferenceManager.getDefaultSharedPreferences(requireContext()),
            PlacesApi.create(getString(R.string.places_api_base_url))
        )
        binding.setViewModel(viewModel)
        val adapter = ItemClickAdapter { viewModel.pick(it) }
        binding.recyclerViewSearchResults.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewSearchResults.adapter = adapter
        viewModel.location.observe(viewLifecycleOwner) { state ->
            adapter.submitList(state.items)
            // Setting the same view model again makes the binding re-evaluate its expressions, so
            // bound views follow the new state. The submit handler does the same.
            binding.setViewModel(viewModel)
        }
        viewModel.saved.observe(viewLifecycleOwner) { findNavController().navigateUp() }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // The query is trimmed first: "  Lyon " becomes "Lyon".
                viewModel.updateParams(CoordinateParams(query.trim()))
                binding.setViewModel(viewModel)
                // Returning true tells SearchView the submit is handled, so it runs no search
                // action of its own.
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean = false
        })
    }
}
