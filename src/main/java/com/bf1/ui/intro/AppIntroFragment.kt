/*
 * Shows a six-page intro in a ViewPager2 that advances by itself, together with a free-trial
 * button. A main-thread Handler runs the advance loop, which starts in onResume and is cancelled
 * in onPause, so it only runs while the fragment is resumed. Pressing the button stores the trial
 * start time and flag in UserPreferences, then navigates to home.
 */
package com.bf1.ui.intro

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.BaseFragment
import app.ui.binding2.AppIntroFragmentBinding
import intro.AppIntroFragmentDirections
import intro.IntroPageFragment
import javax.inject.Inject
import app.common.UserPreferences

class AppIntroFragment : BaseFragment() {

    private lateinit var binding: AppIntroFragmentBinding
    /**
     * Bound to the main looper, so posted runnables run on the UI thread and may touch binding.
     */
    private val handler = Handler(Looper.getMainLooper())

    @Inject
    lateinit var userHelper: UserPreferences

    override fun isBottomNavVisible(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = AppIntroFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val runnable: Runnable = object : Runnable {
            override fun run() {
                // Advance through the six pages, then wrap back to the first one
                if (binding.viewPager.currentItem < 5) {
                    binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
                } else {
                    // Jumping without animation avoids scrolling back through every page.
                    binding.viewPager.setCurrentItem(0, false)
                }
                handler.postDelayed(this, 3500L)
            }
        }
        // The first advance comes after 3 s, and later ones every 3.5 s as the runnable reposts
        // itself.
        handler.postDelayed(runnable, 3000L)
    }

    override fun onPause() {
        super.onPause()
        // The loop runs only while the intro is shown, so each resume starts the only one.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = IntroPagerAdapter(requireActivity())
        binding.viewPager.adapter = adapter
        binding.freeTrialButton.setOnClickListener { navigateToHome(it) }

    }

    private companion object

    private fun navigateToHome(it: View) {
        // Records the trial start as the current epoch milliseconds before marking the trial as
        // started.
        userHelper.setFreeTrialStartTime(System.currentTimeMillis())
        userHelper.setHasStartedFreeTrial(true)
        val action =
            AppIntroFragmentDirections.actionNavigationAppIntroductionToNavigationHome()
        findNavController().navigate(action)
    }

    private inner class IntroPagerAdapter(fa : FragmentActivity) : FragmentStateAdapter(fa) {

        override fun getItemCount(): Int = 6

        /**
         * FragmentStateAdapter asks for a page fragment per position as needed, and each page gets
         * its position through newInstance.
         */
        override fun createFragment(position: Int): Fragment =
            IntroPageFragment.newInstance(position)
    }
}
