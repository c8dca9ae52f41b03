/*
 * Shows a web page in a WebView, with the URL and toolbar title taken from navigation arguments.
 * The toolbar back button navigates up. The URL is loaded in `onResume` with JavaScript enabled,
 * so the page is loaded again each time the fragment resumes.
 */
package com.bf1.ui.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseFragment
import com.bf1.R
import app.ui.binding2.DisplayUrlFragmentBinding
import androidx.navigation.NavArgsLazy
import navargs.DisplayUrlFragmentArgs
import androidx.navigation.fragment.NavHostFragment

class DisplayUrlFragment : BaseFragment() {

    /**
     * Missing arguments throw on the first access of args, which happens during toolbar setup
     * in onViewCreated.
     */
    private val args: DisplayUrlFragmentArgs by NavArgsLazy(DisplayUrlFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    private lateinit var binding: DisplayUrlFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DisplayUrlFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onResume() {
        super.onResume()
        with(binding.webView) {
            settings.javaScriptEnabled = true
            // Runs on every resume, so returning to this screen reloads the page from `args.url`
            // rather than keeping the earlier navigation state.
            loadUrl(args.url)
        }
    }

    override fun isBottomNavVisible(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            title = args.title
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { onBackClick(it) }
        }
    }

    private fun onBackClick(view: View) {
        // Goes up from this destination in the navigation graph.
        NavHostFragment.findNavController(this).navigateUp()
    }
}
