/*
 * Body that sends a vote value as a String together with the voter's users_id.
 */
package com.bf1.data.datamodel.comments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateCommentRequest(
    @Expose
    @SerializedName("vote")
    val vote: String?=null,

    @Expose
    @SerializedName("users_id")
    val users_id: Int?=0
)
