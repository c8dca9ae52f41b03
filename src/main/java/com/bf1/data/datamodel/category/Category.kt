/*
 * Models a category from JSON with its name, related program, status and the posts it holds.
 * Setters are private, so Kotlin callers can read the values Gson fills in but cannot reassign
 * them.
 */
package com.bf1.data.datamodel.category

import com.bf1.data.datamodel.post.Post
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Category(
    @Expose
    @SerializedName("name")
    val name: String? = null
) : Serializable {

    @Expose
    @SerializedName("id")
    var id: Int? = null
        private set


    @Expose
    @SerializedName("related_program")
    var related_program: Int? = null
        private set

    @Expose
    @SerializedName("status")
    var status: Int? = null
        private set

    /**
     * Stays null when the JSON has no posts key.
     */
    @Expose
    @SerializedName("posts")
    var posts: List<Post>? = null
        private set
}
