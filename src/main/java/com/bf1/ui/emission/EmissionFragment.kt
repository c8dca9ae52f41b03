/*
 * Shows emission categories as swipeable pages with one tab per category. onCreateView inflates
 * the binding. onViewCreated records the screen view, asks the view model to load categories, and
 * observes its message and category streams. Each category list that arrives gets a new pager
 * adapter, and the tab bar is linked to the pager, with tab titles taken from the same list.
 */
package com.bf1.ui.emission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import app.ui.BaseFragment
import app.ui.FragmentViewModelFactory
import app.ui.RequireActivityViewModelStore
import com.bf1.data.datamodel.category.Category
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.binding2.EmissionFragmentBinding
import app.emission.EmissionAnalytics
import app.emission.EmissionFragmentHelper
import app.emission.EmissionViewModel
import androidx.lifecycle.ViewModelProvider
import app.categories.CategoryPagerAdapter
import java.util.Locale

class EmissionFragment : BaseFragment() {
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Must be set before onViewCreated runs, since trackScreen is called there.
     */
    lateinit var tracker: EmissionAnalytics

    lateinit var navigator: EmissionFragmentHelper

    /**
     * Created on first access from the given store and factory, which happens in onViewCreated.
     */
    private val viewModel: EmissionViewModel by createViewModelLazy(
            EmissionViewModel::class,
            RequireActivityViewModelStore(this),
            FragmentViewModelFactory(this)
    )
    private lateinit var binding: EmissionFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EmissionFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tracker.trackScreen()
        // Runs once for each view, so a stop and start keeps the pages and the tab shown. The
        // observers are bound to viewLifecycleOwner, so they are removed when the view is destroyed.
        viewModel.loadCategories()
        viewModel.categoryMessage.observe(viewLifecycleOwner, Observer(::showToast))
        viewModel.categories.observe(viewLifecycleOwner, Observer(::showCategories))
    }

    override fun isBottomNavVisible(): Boolean = true

    private fun showToast(message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    private fun showCategories(categories: List<Category>?) {
        // A non-null list is required here, since the !! throws on null. Each arrival replaces the
        // adapter, so the pages are rebuilt.
        binding.categoryViewPager.adapter = CategoryPagerAdapter(this, categories!!)
        // attach creates one tab per adapter page and calls configureTab for each position with
        // the list this adapter was built from.
        TabLayoutMediator(binding.categoryTabLayout, binding.categoryViewPager, { tab, position -> configureTab(categories, tab, position)})
                .attach()
    }

    private fun configureTab(categories: List<Category>, tab: TabLayout.Tab, position: Int) {
        // For example, a name "news" becomes "NEWS"; a null name leaves the tab text null.
        tab.text = categories[position].name?.uppercase(Locale.getDefault())
    }
}
