/*
 * Holds one post parsed by Gson from JSON, with each property tied to its snake_case key by
 * @SerializedName. Gson builds the object through the class's no-argument constructor, so a key
 * missing from the JSON keeps the initial value: 0 for numbers and an empty string for text. Gson
 * writes the backing fields by reflection, so it still fills properties declared with val or with
 * a private setter, while Kotlin callers can only read them.
 */
package com.bf1.data.datamodel.post

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Post {
    @Expose
    @SerializedName("id")
    var id: Int = 0
        private set

    @Expose
    @SerializedName("name")
    val name: String = ""

    @Expose
    @SerializedName("publish_datetime")
    val publish_datetime: String = ""

    @Expose
    @SerializedName("content")
    val content: String = ""

    @Expose
    @SerializedName("program_id")
    var program_id: Int = 0
        private set

    @Expose
    @SerializedName("tv_show_id")
    var tv_show_id: Int = 0
        private set

    @Expose
    @SerializedName("youtube_id")
    val youtube_id: String = ""

    @Expose
    @SerializedName("meta_title")
    val meta_title: String = ""

    @Expose
    @SerializedName("meta_description")
    val meta_description: String = ""

    /**
     * The key must keep this exact spelling in the JSON, or the field stays empty.
     */
    @Expose
    @SerializedName("cannonical_link")
    val cannonical_link: String = ""

    @Expose
    @SerializedName("slug")
    val slug: String = ""

    @Expose
    @SerializedName("status")
    var status: Int = 0
        private set

    @Expose
    @SerializedName("num_views")
    var num_views: Int = 0
        private set

    @Expose
    @SerializedName("num_shares")
    var num_shares: Int = 0
        private set

    @Expose
    @SerializedName("num_comments")
    var num_comments: Int = 0
        private set

    @Expose
    @SerializedName("cover_image")
    val cover_image: String = ""

    @Expose
    @SerializedName("content_type")
    var content_type: Int = 0
        private set

    @Expose
    @SerializedName("vod_streaming_url")
    val vod_streaming_url: String = ""

    @Expose
    @SerializedName("vod_streaming_poster_img_url")
    val vod_streaming_poster_img_url: String = ""

    @Expose
    @SerializedName("content_source")
    var content_source: Int = 0
        private set

    /**
     * Builds a debug string of the identity, text, link, status and counter fields; it leaves out
     * the cover image, content type, streaming URLs and content source.
     */
    override fun toString(): String {
        return "Post(id=${id}, name=${name}, publish_datetime=${publish_datetime}, content=${content}, program_id=${program_id}, tv_show_id=${tv_show_id}, youtube_id=${youtube_id}, meta_title=${meta_title}, meta_description=${meta_description}, cannonical_link=${cannonical_link}, slug=${slug}, status=${status}, num_views=${num_views}, num_shares=${num_shares}, num_comments=${num_comments})"
    }
}
