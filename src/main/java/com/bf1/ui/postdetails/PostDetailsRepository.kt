package com.bf1.ui.postdetails

import com.bf1.data.datamodel.post.PostResponse
import com.bf1.data.datamodel.post.RelatedPostsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import repository.BaseRepository

/**
 * Repository für Post- und Video-Details.
 * 
 * Verwaltet direkten Datenzugriff für Post-Details und verwandte Posts.
 * Kommuniziert mit dem PostDetailsViewModel über Callbacks.
 * 
 * @property viewModel Verweis auf PostDetailsViewModel für Callbacks
 */
class PostDetailsRepository : BaseRepository() {
    /**
     * Results are dropped by the safe calls until setViewModelCallback has run.
     */
    private var viewModel: PostDetailsViewModel? = null

    /**
     * Sets ViewModel for callbacks.
     * 
     * @param postDetailViewModel PostDetailsViewModel which receives callbacks from repository
     */
    fun setViewModelCallback(postDetailViewModel: PostDetailsViewModel) {
        // Only one receiver is kept, and a later call replaces the earlier one.
        this.viewModel = postDetailViewModel
    }

    /**
     * Loads specific post/video detail by post ID.
     * 
     * via API call `getPost()` and sends result to ViewModel via `onPostLoaded()`.
     * 
     * @param postId ID of post to load
     */
    suspend fun getPostById(postId: Int) {
        // enqueue returns at once, so this suspend function does not wait for the response. The
        // result is delivered only through the callback.
        api.getPost(postId).enqueue(object : Callback<PostResponse> {
            override fun onFailure(call: Call<PostResponse>, t: Throwable) {
                viewModel?.onPostLoaded(null)
            }

            override fun onResponse(call: Call<PostResponse>, response: Response<PostResponse>) {
                // Retrofit's body() is null for non-2xx responses, so HTTP errors reach
                // onPostLoaded as null, just like transport failures.
                viewModel?.onPostLoaded(response.body())
            }
        })
    }

    /**
     * Loads related posts/articles of a post by post ID.
     * 
     * via API call `getRelatedPosts()` and sends result to ViewModel via `onRelatedPostsLoaded()`.
     * 
     * @param postId ID of main post for which related posts are searched
     */
    suspend fun getRelatedPosts(postId: Int) {
        api.getRelatedPosts(postId).enqueue(object : Callback<RelatedPostsResponse> {
            override fun onFailure(call: Call<RelatedPostsResponse>, t: Throwable) {
                viewModel?.onRelatedPostsLoaded(null)
            }

            override fun onResponse(call: Call<RelatedPostsResponse>, response: Response<RelatedPostsResponse>) {
                val relatedPostsResponse = response.body()
                // A missing body and a missing posts field both reach the ViewModel as null.
                viewModel?.onRelatedPostsLoaded(relatedPostsResponse?.posts)
            }
        })
    }
}
