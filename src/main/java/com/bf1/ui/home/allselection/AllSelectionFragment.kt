/*
 * Shows a one-column list of posts for either a category or a hashtag, chosen by the navigation
 * argument type. onStart sets up the toolbar and list and asks the view model to load. The
 * observers registered in onViewCreated then hide the progress bar and pass posts to the Epoxy
 * controller, or show the error as a toast. Selecting or playing a post navigates to the details
 * or full-screen destination with the post's id or media arguments.
 */
package com.bf1.ui.home.allselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.BaseFragment
import app.ui.FragmentViewModelFactory
import app.ui.binding2.AllSelectionFragmentBinding
import com.bf1.R
import com.bf1.data.datamodel.post.Post
import com.bf1.ui.emission.categories.CategoriesContoller.PostCallback
import javax.inject.Inject

class AllSelectionFragment : BaseFragment(), PostCallback {

    /**
     * Scoped to this fragment, so the loaded posts survive a configuration change but not leaving
     * the screen.
     */
    private val viewModel: AllSelectionViewModel by viewModels { viewModelFactory }

    private val navArgs: AllSelectionFragmentArgs by navArgs()

    private lateinit var binding: AllSelectionFragmentBinding

    /**
     * Created with the fragment rather than the view, so it outlives a destroyed view and is
     * attached again to the new RecyclerView on each start.
     */
    private val controller = AllSelectionController()

    override fun isBottomNavVisible() = true

    /**
     * Must be injected before onViewCreated runs, since reading an unset lateinit property throws.
     */
    @Inject
    lateinit var tracker: AllSelectionTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AllSelectionFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Loading runs on every start, so returning to this screen requests the posts again.
     */
    override fun onStart() {
        super.onStart()
        setupToolbar()

        // The type must match one of these strings exactly. Any other value starts no load, and
        // the progress bar stays visible.
        if (navArgs.type == "all selection"){
            viewModel.loadPostsByCategoryId(navArgs.categoryId)
        }else if (navArgs.type == "hashtag"){
            viewModel.loadPostsByHashTag(navArgs.hashTagId)
        }
        // The span count of 1 is set on both the layout manager and the controller, and the
        // controller's span lookup is used, so each card takes the full row.
        binding.recyclerView.layoutManager = GridLayoutManager(context,1).apply {
            controller.spanCount = 1
            spanSizeLookup = controller.spanSizeLookup
        }
        binding.recyclerView.setController(controller)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recorded each time a view is created, including on return from the back stack.
        tracker.trackScreenView()
        // Observing with the view lifecycle stops delivery once the view is destroyed; observed
        // once per view, so a stop and start adds no second observer.
        viewModel.posts.observe(viewLifecycleOwner){
            showPosts(it)
        }

        viewModel.errorMessage.observe(viewLifecycleOwner){
            showError(it)
        }
    }

    override fun onPostSelected(postId: Int) {
        val action = AllSelectionFragmentDirections.actionNavigationAllSelectionToNavigationPostDetails(
            postId
        )
        findNavController().navigate(action)
    }

    override fun onPlayVideo(mediaSource: String, type: String, secondPlayed: Float) {
        val action = AllSelectionFragmentDirections.actionNavigationAllSelectionToNavigationFullScreen(
            mediaSource,
            type, secondPlayed
        )
        findNavController().navigate(action)
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            title = navArgs.title
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { navigateBack(it) }
        }
    }

    private fun showPosts(data: List<Post>?) {
        binding.progressBar.visibility = View.GONE

        // The screen title is passed as the category name, and this fragment serves as both the
        // post callback and the fragment argument.
        controller.setData(data,this, navArgs.title, this)
    }

    private fun showError(msg: String) {
        binding.progressBar.visibility = View.GONE
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
    }


    private fun navigateBack(v: View) {
        findNavController().navigateUp()
    }

}
