/*
 * Sends comment requests for a post (list, store, vote update, delete) through the inherited api
 * and hands each result to the registered PostCommentsViewModel instead of returning it. Each
 * suspend method only enqueues its Retrofit call and returns at once, and the answer arrives later
 * in a callback. setViewModel must run before any call, or the results are dropped.
 */
package com.bf1.ui.postdetails.postcomments

import com.bf1.data.datamodel.comments.Comment
import com.bf1.data.datamodel.comments.StoreCommentRequest
import com.bf1.data.datamodel.comments.StoreCommentResponse
import com.bf1.data.datamodel.comments.UpdateCommentRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Callback
import repository.BaseRepository
import retrofit2.Call
import retrofit2.Response

class PostCommentsRepository : BaseRepository() {

    /**
     * Set through setViewModel; while it is null, every callback result below is discarded.
     */
    private var viewModel: PostCommentsViewModel? = null

    suspend fun deleteComment(commentId: Int) {
        // withContext covers only the enqueue call, and enqueue does not wait, so the function
        // resumes before the server answers.
        withContext(Dispatchers.IO) {
            api.deleteComment(commentId).enqueue(object : Callback<Boolean> {
                override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                    // A missing body, as on an error status, counts as a failed delete.
                    viewModel?.handleDeleteResponse(response.body() ?: false)
                }

                override fun onFailure(call: Call<Boolean>, t: Throwable) {
                    viewModel?.handleDeleteResponse(false)
                }
            })
        }
    }

    suspend fun getPostComments(userId: Int, postId: Int) {
        withContext(Dispatchers.IO) {
            api.getPostComments(userId, postId).enqueue(object : Callback<List<Comment>> {
                override fun onResponse(call: Call<List<Comment>>, response: Response<List<Comment>>) {
                    // A missing body passes null, which the view model shows as an error message,
                    // the same as onFailure.
                    viewModel?.handleCommentsResponse(response.body())
                }

                override fun onFailure(call: Call<List<Comment>>, t: Throwable) {
                    viewModel?.handleCommentsResponse(null)
                }
            })
        }
    }

    fun setViewModel(postCommentsViewModel: PostCommentsViewModel) {
        this.viewModel = postCommentsViewModel
    }

    suspend fun storeComment(request: StoreCommentRequest) {
        withContext(Dispatchers.IO) {
            api.storeComment(request).enqueue(object : Callback<StoreCommentResponse> {
                override fun onResponse(call: Call<StoreCommentResponse>, response: Response<StoreCommentResponse>) {
                    // A null body is treated like a network failure; the view model checks the
                    // status text.
                    viewModel?.handleStoreResponse(response.body())
                }

                override fun onFailure(call: Call<StoreCommentResponse>, t: Throwable) {
                    viewModel?.handleStoreResponse(null)
                }
            })
        }
    }

    suspend fun updateComment(commentId: Int, actionType: String, request: UpdateCommentRequest) {
        withContext(Dispatchers.IO) {
            api.updateComment(commentId, actionType, request).enqueue(object : Callback<Boolean> {
                override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                    // 1 for an upvote, 0 otherwise
                    val code = if (request.vote == "up") 1 else 0
                    // The vote result is forwarded with code, so a successful upvote arrives as
                    // (true, 1) and any other successful vote as (true, 0).
                    viewModel?.handleVoteResponse(response.body() ?: false, code)
                }

                override fun onFailure(call: Call<Boolean>, t: Throwable) {
                    viewModel?.handleVoteResponse(false, 0)
                }
            })
        }
    }
}
