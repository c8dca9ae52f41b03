/*
 * Fetches a category's posts over the network and reports them to an attached CategoriesViewModel.
 * fetchPostsByCategoryId returns nothing; the Retrofit callback calls onPostsLoaded with the posts
 * or with null.
 */
package com.bf1.ui.emission.categories

import com.bf1.data.datamodel.post.RelatedPostsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Callback
import repository.BaseRepository
import retrofit2.Call
import retrofit2.Response

class CategoriesRepository : BaseRepository() {

    suspend fun fetchPostsByCategoryId(id: Int) {
        withContext(Dispatchers.IO) {
            api.getRelatedPosts(id).enqueue(object : Callback<RelatedPostsResponse> {
                override fun onResponse(call: Call<RelatedPostsResponse>, response: Response<RelatedPostsResponse>) {
                    // A response without a body, as with an HTTP error, gives null posts and is
                    // handled like a failure.
                    viewModel?.onPostsLoaded(id, response.body()?.posts)
                }

                override fun onFailure(call: Call<RelatedPostsResponse>, t: Throwable) {
                    viewModel?.onPostsLoaded(id, null)
                }
            })
        }
    }

    /**
     * Holds one view model, and a later attachViewModel replaces it; with none attached, results
     * are dropped.
     */
    private var viewModel: CategoriesViewModel? = null

    fun attachViewModel(categoriesViewModel: CategoriesViewModel) {
        this.viewModel = categoriesViewModel
    }
}
