package com.bf1.data.datamodel.post

import com.bf1.data.datamodel.hashtag.HashTag
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

class PostResponse  {
    @a_2
    @c_2("post")
    val post: Post = Post()

    /**
     * The property is named tags, but its annotation key is the singular "tag".
     */
    @a_2
    @c_2("tag")
    val tags: MutableList<HashTag> = mutableListOf()
}
