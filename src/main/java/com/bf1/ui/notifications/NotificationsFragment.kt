/*
 * Shows the notifications screen by inflating its view binding and recording a screen view through
 * the injected tracker once that view exists, while keeping the bottom navigation visible. The
 * view model comes lazily from the store given by RequireActivityViewModelStore and is built by
 * FragmentViewModelFactory. The navigator and tracker fields must be injected before onViewCreated
 * runs.
 */
package com.bf1.ui.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import notifications.NotificationsNavigator
import notifications.NotificationsViewModel
import notifications.ScreenTracker
import app.ui.BaseFragment
import app.ui.FragmentViewModelFactory
import app.ui.RequireActivityViewModelStore
import app.ui.binding2.NotificationsFragmentBinding
import javax.inject.Inject

class NotificationsFragment : BaseFragment() {

    /**
     * Set in onCreateView, so reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: NotificationsFragmentBinding
    private val viewModel by createViewModelLazy(
        NotificationsViewModel::class,
        RequireActivityViewModelStore(this),
        FragmentViewModelFactory(this)
    )

    @Inject
    lateinit var navigator: NotificationsNavigator

    @Inject
    lateinit var tracker: ScreenTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NotificationsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so a fragment whose view is rebuilt records another
        // screen view.
        tracker.trackScreenView()
    }

    override fun isBottomNavVisible(): Boolean = true
}
