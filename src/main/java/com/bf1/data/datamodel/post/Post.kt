package com.bf1.data.datamodel.post

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field has a default of zero or empty string, so Post() builds an empty post. PostResponse
 * relies on this for its default value.
 */
class Post {
    @a_2
    @c_2("id")
    var id: Int = 0
        /**
         * The ids and counters with private setters can be read anywhere but assigned only inside
         * this class.
         */
        private set

    @a_2
    @c_2("name")
    val name: String = ""

    @a_2
    @c_2("publish_datetime")
    val publish_datetime: String = ""

    @a_2
    @c_2("content")
    val content: String = ""

    @a_2
    @c_2("program_id")
    var program_id: Int = 0
        private set

    @a_2
    @c_2("tv_show_id")
    var tv_show_id: Int = 0
        private set

    @a_2
    @c_2("youtube_id")
    val youtube_id: String = ""

    @a_2
    @c_2("meta_title")
    val meta_title: String = ""

    @a_2
    @c_2("meta_description")
    val meta_description: String = ""

    @a_2
    @c_2("cannonical_link")
    val cannonical_link: String = ""

    @a_2
    @c_2("slug")
    val slug: String = ""

    @a_2
    @c_2("status")
    var status: Int = 0
        private set

    @a_2
    @c_2("num_views")
    var num_views: Int = 0
        private set

    @a_2
    @c_2("num_shares")
    var num_shares: Int = 0
        private set

    @a_2
    @c_2("num_comments")
    var num_comments: Int = 0
        private set

    @a_2
    @c_2("cover_image")
    val cover_image: String = ""

    @a_2
    @c_2("content_type")
    var content_type: Int = 0
        private set

    @a_2
    @c_2("vod_streaming_url")
    val vod_streaming_url: String = ""

    @a_2
    @c_2("vod_streaming_poster_img_url")
    val vod_streaming_poster_img_url: String = ""

    @a_2
    @c_2("content_source")
    var content_source: Int = 0
        private set

    /**
     * Prints fields only up to num_comments. cover_image, content_type, the vod_streaming fields
     * and content_source are left out.
     */
    override fun toString(): String {
        return "Post(id=${id}, name=${name}, publish_datetime=${publish_datetime}, content=${content}, program_id=${program_id}, tv_show_id=${tv_show_id}, youtube_id=${youtube_id}, meta_title=${meta_title}, meta_description=${meta_description}, cannonical_link=${cannonical_link}, slug=${slug}, status=${status}, num_views=${num_views}, num_shares=${num_shares}, num_comments=${num_comments})"
    }
}
