/*
 * Body for posting a comment. reply_id and page_id default to 0, and Gson by default drops a null
 * comment from the JSON.
 */
package com.bf1.data.datamodel.comments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StoreCommentRequest(
    @Expose
    @SerializedName("comment")
    val comment: String?=null,

    @Expose
    @SerializedName("users_id")
    val users_id: Int?=0,

    @Expose
    @SerializedName("reply_id")
    val reply_id: Int?=0,

    @Expose
    @SerializedName("page_id")
    val page_id: Int?=0
)
