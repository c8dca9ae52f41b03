/*
 * Wraps the list of posts in a hashtag reply; if the "posts" key is missing, the list stays empty
 * instead of null.
 */
package com.bf1.data.datamodel.hashtag

import com.bf1.data.datamodel.post.Post
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HashTagResponse {
    @Expose
    @SerializedName("posts")
    var posts: MutableList<Post> = mutableListOf()
}
