/*
 * Result of storing a comment: a status string and the new comment's id, which is 0 when absent.
 */
package com.bf1.data.datamodel.comments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StoreCommentResponse {
    @Expose
    @SerializedName("status")
    var status: String? = null
        private set

    @Expose
    @SerializedName("commentId")
    val commentId: Int? = 0

}
