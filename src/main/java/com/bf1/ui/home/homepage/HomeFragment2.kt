/*
 * Shows the home page: a progress bar until a result arrives, a scrolling breaking-news line, and
 * a list drawn by HomePageController. On view creation it attaches the controller, asks
 * HomePageViewModel to fetch, and observes two LiveData streams. An error hides the progress bar
 * and toasts the message, while content fills the text and hands the data to the controller. The
 * fragment passes itself as both callback objects, so taps on list items come back here as a toast
 * or a navigation.
 */
package com.bf1.ui.home.homepage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import app.ui.BaseFragment
import app.ui.FragmentViewModelFactory
import app.ui.RequireActivityViewModelStore
import com.bf1.data.datamodel.homepage.HomePageContent
import com.bf1.ui.emission.categories.CategoriesContoller
import com.bf1.ui.home.HomeFragmentDirections
import app.ui.binding2.HomePageBinding

class HomeFragment2 : BaseFragment(), CategoriesContoller.PostCallback, HomePageController.HomeControllerCallbacks {

    private lateinit var binding: HomePageBinding
    /**
     * Created lazily on first access, here in onViewCreated, using the store from
     * RequireActivityViewModelStore(this) and the factory FragmentViewModelFactory(this).
     */
    private val viewModel: HomePageViewModel by createViewModelLazy(
        HomePageViewModel::class,
        RequireActivityViewModelStore(this),
        FragmentViewModelFactory(this),
    )
    private val controller = HomePageController()

    companion object {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = HomePageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.epoxyRecyclerView.setController(controller)
        // A fetch starts on every view creation. The observers are bound to viewLifecycleOwner, so
        // they stop when the view is destroyed, and LiveData gives a recreated view its latest
        // stored value.
        viewModel.getHomePagePosts()
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            showError(message)
        }
        viewModel.pageContent.observe(viewLifecycleOwner) { content ->
            showContent(content)
        }
    }

    override fun onPostSelected(postId: Int) {
        val toast = Toast.makeText(context, "post id $postId clicked!", Toast.LENGTH_LONG)
        toast.show()
    }

    override fun onPlayVideo(mediaSource: String, type: String, position: Float) {
        findNavController().navigate(
            HomeFragmentDirections.actionNavigationHomeToNavigationFullScreenPlayer(mediaSource, type, position)
        )
    }

    override fun onCategoryClick(categoryId: Int, title: String) {
        findNavController().navigate(
            HomeFragmentDirections.actionNavigationHomePageToAllSelection(categoryId, title, 0, "all selection")
        )
    }

    override fun isBottomNavVisible(): Boolean {
        return true
    }

    private fun showError(message: String) {
        binding.progressBar.visibility = View.GONE
        val toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
        toast.show()
    }

    private fun showContent(content: HomePageContent) {
        binding.progressBar.visibility = View.GONE
        binding.breakingNewsView.text = content.breaking_news
        // A TextView using marquee ellipsizing only scrolls while it is selected.
        binding.breakingNewsView.isSelected = true
        // setData makes Epoxy rebuild its models through HomePageController.buildModels, with this
        // content and this fragment as both callback objects.
        controller.setData(content, this, this)
    }
}
