/*
 * Holds the comment screen's state in three LiveData streams (the comment list, error text and
 * action-code maps) and turns UI actions into repository calls. The repository gets this instance
 * in init and later calls the handle methods, which write to the LiveData; the public request
 * methods only start the work. Each request that needs a user first looks up the signed-in user
 * and, if there is none, goes straight to the matching handler with a failure value.
 */
package com.bf1.ui.postdetails.postcomments

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bf1.R
import com.bf1.data.datamodel.comments.Comment
import com.bf1.data.datamodel.comments.StoreCommentRequest
import com.bf1.data.datamodel.comments.StoreCommentResponse
import com.bf1.data.datamodel.comments.UpdateCommentRequest
import app.common.UserPreferences
import kotlinx.coroutines.launch

class PostCommentsViewModel(
    private val resources: Resources,
    private val userHelper: UserPreferences,
    private val postCommentsRepository: PostCommentsRepository
) : ViewModel() {
    /**
     * Error channel shared by every action; the message text comes from string resources.
     */
    private val errorMessage = MutableLiveData<String>()
    private val comments = MutableLiveData<List<Comment>>()
    /**
     * Each success posts a new map whose action_code is 1 (delete), 2 (vote) or 3 (store), so
     * observers tell the actions apart by that value.
     */
    private val actionCodes = MutableLiveData<HashMap<String, Int>>()

    init {
        // Registering here, before any request can start, gives every repository callback a
        // target.
        postCommentsRepository.setViewModel(this)
    }

    fun deleteComment(commentId: Int) {
        viewModelScope.launch {
            postCommentsRepository.deleteComment(commentId)
        }
    }

    fun getActionCodes(): MutableLiveData<HashMap<String, Int>> {
        return actionCodes
    }

    fun getComments(): MutableLiveData<List<Comment>> {
        return comments
    }

    fun getErrorMessage(): MutableLiveData<String> {
        return errorMessage
    }

    fun getPostComment(postId: Int) {
        viewModelScope.launch {
            // Signed out: no user id to ask with, so the screen shows its error.
            postCommentsRepository.getPostComments(userHelper.getUser()?.id ?: return@launch handleCommentsResponse(null), postId)
        }
    }

    /**
     * Null covers a missing body, a network failure and a signed-out user; an empty list is still
     * published as comments.
     */
    fun handleCommentsResponse(response: List<Comment>?) {
        if (response == null)
            errorMessage.value = resources.getString(R.string.pas_de_commentaire)
        else
            comments.value = response
    }

    fun handleDeleteResponse(response: Boolean) {
        if (response)
            actionCodes.value = hashMapOf("action_code" to CODE_DELETE_COMMENT)
        else
            errorMessage.value = resources.getString(R.string.erreur_suppression_commentaire)
    }

    fun handleVoteResponse(response: Boolean, actionCode: Int) {
        if (response)
            // comment_id holds the actionCode argument as passed, for example 1 after a successful
            // up vote from the repository.
            actionCodes.value = hashMapOf("action_code" to CODE_LIKE_COMMENT, "comment_id" to actionCode)
        else
            errorMessage.value = resources.getString(R.string.erreur_like_commentaire)
    }

    fun handleStoreResponse(response: StoreCommentResponse?) {
        if (response != null) {
            // Only a status equal to the string "true" counts as saved; any other text takes the
            // error branch.
            if (response.status?.equals("true")!!)
                actionCodes.value = hashMapOf("action_code" to CODE_SAVE_COMMENT)
            else
                errorMessage.value = resources.getString(R.string.erreur_enregstrement_commentaire)
        } else
            errorMessage.value = resources.getString(R.string.erreur_enregstrement_commentaire)
    }

    fun storeComment(comment: String, replyId: Int, postId: Int) {
        viewModelScope.launch {
            // Without a signed-in user, the launch returns early through
            // handleStoreResponse(null), so the store error is shown and no request is made.
            val request = StoreCommentRequest(comment, userHelper.getUser()?.id ?: return@launch handleStoreResponse(null), replyId, postId)
            postCommentsRepository.storeComment(request)
        }
    }

    fun updateComment(commentId: Int, vote: String) {
        viewModelScope.launch {
            // Votes use the same early exit: handleVoteResponse(false, 0) shows the vote error
            // without calling the repository.
            val request = UpdateCommentRequest(vote, userHelper.getUser()?.id ?: return@launch handleVoteResponse(false, 0))
            postCommentsRepository.updateComment(commentId, API_COMMENT_VOTE_TAG, request)
        }
    }

    companion object {
        private const val CODE_DELETE_COMMENT = 1
        private const val CODE_LIKE_COMMENT = 2
        private const val CODE_SAVE_COMMENT = 3
        /**
         * Passed as the actionType argument of updateComment; it is the only value this class
         * sends there.
         */
        private const val API_COMMENT_VOTE_TAG = "vote"
    }
}
