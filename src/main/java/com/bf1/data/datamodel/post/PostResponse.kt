/*
 * Pairs one post with its hashtags. The JSON key "tag" fills tags, and absent keys leave an empty
 * Post and an empty list.
 */
package com.bf1.data.datamodel.post

import com.bf1.data.datamodel.hashtag.HashTag
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PostResponse  {
    @Expose
    @SerializedName("post")
    val post: Post = Post()

    @Expose
    @SerializedName("tag")
    val tags: MutableList<HashTag> = mutableListOf()
}
