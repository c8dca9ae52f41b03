/*
 * Shows the home screen: a breaking news line above a list built by HomeController. Each resume
 * asks the view model to load the page again, and each result rebuilds the list. Loaded data and
 * errors both hide the progress bar. The fragment is also the listener for category and post
 * clicks, which lead to other screens. Outside code can hand in PlaybackControls, whose calls
 * follow this fragment's start, resume, pause and stop.
 */
package com.bf1.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.createViewModelLazy
import app.ui.BaseFragment
import app.ui.FragmentViewModelFactory
import app.ui.RequireActivityViewModelStore
import com.bf1.ui.emission.categories.CategoriesContoller
import app.common.UserPreferences
import app.ui.binding2.HomeFragmentBinding
import androidx.navigation.fragment.NavHostFragment

class HomeFragment : BaseFragment(),
    HomeController.CategoryListener,
    CategoriesContoller.PostCallback {

    private val viewModel: HomeViewModel by createViewModelLazy(
        HomeViewModel::class,
        RequireActivityViewModelStore(this),
        FragmentViewModelFactory(this)
    )
    /**
     * Kept for the fragment's whole life rather than each view's, so a new view attaches to the
     * same controller.
     */
    private val controller = HomeController()
    private lateinit var binding: HomeFragmentBinding
    /**
     * Must be set before onViewCreated, which calls it there.
     */
    lateinit var tracker: HomeTracker

    @Suppress("UnUsed")
    lateinit var fragmentHolder: HomeFragmentHolder

    /**
     * Null until setPlaybackControls is called, so until then the lifecycle callbacks below do
     * nothing with it.
     */
    private var playbackControls: PlaybackControls? = null

    lateinit var userPreferences: UserPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun isBottomNavVisible(): Boolean {
        return true
    }

    override fun onPause() {
        super.onPause()
        playbackControls?.pause()
    }

    override fun onResume() {
        super.onResume()
        playbackControls?.prepare()
        // The controller is attached again on each resume.
        binding.epoxyRecyclerView.setController(controller)

        // Reloads the page on every resume, so returning to this screen shows fresh data once it
        // arrives.
        viewModel.loadHomePagePosts()
    }

    override fun onStart() {
        super.onStart()
        playbackControls?.start()
    }

    override fun onStop() {
        super.onStop()
        playbackControls?.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tracker.trackScreen()
        // Observed once for each view, so a pause and resume neither adds observers nor shows an
        // earlier message again.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = View.GONE
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        }

        // Observed for the view's lifetime, so updates stop when the view is destroyed.
        viewModel.homePageData.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = View.GONE
            binding.breakingNews.text = it.breaking_news
            // The text view must be selected for a marquee ellipsize to scroll.
            binding.breakingNews.isSelected = true
            // The fragment fills both listener roles, and the view model gets video events.
            controller.setData(
                HomeUiState(
                    content = it,
                    categoriesListener = this,
                    categoryListener = this,
                    fragment = this,
                    playVideoEvent = viewModel
                )
            )
        }
    }

    /**
     * Alongside the category, it passes the fixed values 0 and "all selection".
     */
    override fun onCategoryClick(categoryId: Int, title: String) {
        NavHostFragment.findNavController(this).navigate(
            HomeFragmentDirections.actionNavigationHomePageToAllSelection(
                categoryId,
                title,
                0,
                "all selection"
            )
        )
    }

    /**
     * Replaces any earlier controls. The new ones only get the lifecycle calls that come after
     * this.
     */
    fun setPlaybackControls(listener: PlaybackControls) {
        playbackControls = listener
    }

    /**
     * The fragment calls start in onStart, prepare in onResume, pause in onPause and stop in
     * onStop.
     */
    interface PlaybackControls {
        fun prepare()
        fun start()
        fun stop()
        fun pause()
    }

    /**
     * Opens the details screen for the post that was tapped.
     */
    override fun onPostSelected(postId: Int) {
        NavHostFragment.findNavController(this).navigate(
            HomeFragmentDirections.actionNavigationHomeToNavigationPostDetails(
                postId
            )
        )
    }

    /**
     * The full screen player reads these navigation arguments.
     */
    override fun onPlayVideo(youtubeVideoId: String, type: String, secondPlayed: Float) {
        // The type must be the name of a StreamType the player checks, or the player screen sets
        // up no player.
        NavHostFragment.findNavController(this).navigate(
            HomeFragmentDirections.actionNavigationHomeToNavigationFullScreenPlayer(
                youtubeVideoId,
                type,
                secondPlayed,
            )
        )
    }

    companion object
}
