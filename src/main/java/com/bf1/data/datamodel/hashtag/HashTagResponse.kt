package com.bf1.data.datamodel.hashtag

import com.bf1.data.datamodel.post.Post
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

class HashTagResponse {
    /**
     * posts starts as an empty mutable list, so it is never null by default.
     */
    @a_2
    @c_2("posts")
    var posts: MutableList<Post> = mutableListOf()
}
