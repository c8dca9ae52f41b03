/*
 * Shows the posts of one category as a list of cards. newInstance puts the category in the
 * arguments, and onViewCreated reads it back. Each onResume asks the view model for that
 * category's posts and attaches the controller. Arriving posts hide the progress bar and go to the
 * controller; errors hide it and show a toast. As PostCallback, the fragment turns card taps into
 * navigation to post details or to video playback.
 */
package com.bf1.ui.emission.categories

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
import com.bf1.data.datamodel.post.Post
import app.ui.binding2.CategoriesFragmentBinding
import main.CategoriesFragmentDirections
import androidx.navigation.fragment.NavHostFragment

class CategoriesFragment : BaseFragment(), CategoriesContoller.PostCallback {
    private lateinit var binding: CategoriesFragmentBinding

    private var category: Category? = null
    private val viewModel: CategoriesViewModel by createViewModelLazy(
            CategoriesViewModel::class,
            RequireActivityViewModelStore(this),
            FragmentViewModelFactory(this)
    )
    private val controller = CategoriesContoller()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CategoriesFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        category = arguments?.getSerializable(CATEGORY) as Category?
        // Observers use viewLifecycleOwner and are dropped when the view is destroyed; they are
        // added once per view, so a pause and resume adds none.
        viewModel.posts.observe(viewLifecycleOwner, Observer(::updateList))
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer(::showError))
    }

    override fun onResume() {
        super.onResume()
        // Needs a category with a non-null id in the arguments, or the !! throws. This runs on
        // every resume; after the first load the view model answers from its cache.
        viewModel.loadPosts(category?.id!!)
        binding.recyclerView.setController(controller)
    }

    override fun onPostSelected(postId: Int) {
        val action = CategoriesFragmentDirections.actionPostDetails(postId)
        NavHostFragment.findNavController(this)
                .navigate(action)
    }

    override fun onPlayVideo(mediaSource: String, type: String, secondPlayed: Float) {
        val action = CategoriesFragmentDirections.actionPlayVideo(mediaSource, type, secondPlayed)
        NavHostFragment.findNavController(this)
                .navigate(action)
    }

    override fun isBottomNavVisible(): Boolean = true

    private fun updateList(posts: List<Post>?) {
        binding.progressBar.visibility = View.GONE
        val categoryName = category?.name!!
        // The fragment is passed both as the card callback and as the host fragment, and the view
        // model is passed as the video tracker. A null posts list reaches the controller and
        // leaves the list empty.
        controller.setData(CategoriesData(posts, this, categoryName, this,  viewModel))
    }

    private fun showError(message: String) {
        // The spinner is hidden on failure too, so it does not stay up after a failed load.
        binding.progressBar.visibility = View.GONE
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    companion object {
        private const val CATEGORY = "category"

        fun newInstance(category: Category): CategoriesFragment {
            val fragment = CategoriesFragment()
            val args = Bundle()
            // The category is stored as Serializable under the key that onViewCreated reads back.
            args.putSerializable(CATEGORY, category)
            fragment.arguments = args
            return fragment
        }
    }
}
