/*
 * Fetches posts for a category or a hashtag using Retrofit's enqueue and passes the resulting
 * list, or null, to the registered view model through updatePosts. setViewModel must be called
 * first, because until then results are silently dropped. The suspend functions return as soon as
 * the call is queued, not when it completes.
 */
package com.bf1.ui.home.allselection

import com.bf1.data.datamodel.hashtag.HashTagResponse
import com.bf1.data.datamodel.post.RelatedPostsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import repository.BaseRepository

class AllSelectionRepository: BaseRepository() {

    private var viewModel: AllSelectionViewModel? = null


    suspend fun loadRelatedPosts(categoryId: Int){

        // By default, Retrofit on Android delivers these callbacks on the main thread, which is
        // what updatePosts needs to set LiveData values.
        api.getRelatedPosts(categoryId).enqueue(object: Callback<RelatedPostsResponse> {
            override fun onResponse(
                    call: Call<RelatedPostsResponse>,
                    response: Response<RelatedPostsResponse>
            ) {

                // Retrofit gives a null body for non-2xx responses, so a server error also reaches
                // updatePosts as null and shows the error message.
                val res = response.body()
                val posts =  res?.posts
                viewModel?.updatePosts(posts)
            }

            override fun onFailure(call: Call<RelatedPostsResponse>, t: Throwable) {
                // Network or parsing failures are reduced to null, which follows the same error
                // path as an empty body.
                viewModel?.updatePosts(null)
            }
        })

    }

    suspend fun loadHashTagPosts(hashtagId: Int){

        api.getHashTagPosts(hashtagId).enqueue(object: Callback<HashTagResponse> {
            override fun onResponse(
                call: Call<HashTagResponse>,
                response: Response<HashTagResponse>
            ) {

                val res = response.body()
                val posts =  res?.posts
                viewModel?.updatePosts(posts)
            }

            override fun onFailure(call: Call<HashTagResponse>, t: Throwable) {
                viewModel?.updatePosts(null)
            }
        })

    }

    /**
     * Called from the view model's init block, so it is set before any load is started.
     */
    fun setViewModel(allSelectionViewModel: AllSelectionViewModel){
        this.viewModel = allSelectionViewModel
    }

}
