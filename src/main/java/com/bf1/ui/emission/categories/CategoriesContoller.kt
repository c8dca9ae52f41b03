/*
 * Turns a CategoriesData into a list of post cards for an Epoxy view. buildModels runs when data
 * is set and adds one card per post in list order. Each card carries the post fields plus the
 * shared category name, fragment, callback and video tracker.
 */
package com.bf1.ui.emission.categories

import app.home.model.PostCardModel
import com.airbnb.epoxy.TypedEpoxyController

class CategoriesContoller : TypedEpoxyController<CategoriesData>() {

    override fun buildModels(data: CategoriesData) {
        val posts = data.posts
        val callback = data.postCallback
        // With no posts the controller adds nothing, so the list shows empty.
        if (posts != null && callback != null) {
            for (post in posts) {
                val model = PostCardModel()
                model.id(model.hashCode())
                        .postId(post.id)
                        .vodStreamingUrl(post.vod_streaming_url)
                        .vodStreamingPosterImgUrl(post.vod_streaming_poster_img_url)
                        .contentType(post.content_type)
                        .coverImage(post.cover_image)
                        .contentSource(post.content_source)
                        .youtubeId(post.youtube_id)
                        .categoryName(data.categoryName)
                        .name(post.name)
                        .publishDatetime(post.publish_datetime)
                        .postCallback(callback)
                        .fragment(data.fragment)
                        .playVideoEvent(data.playVideoEvent)
                add(model)
            }
        }
    }

    /**
     * Implemented by CategoriesFragment, which navigates to post details or to the player with the
     * seconds already played.
     */
    interface PostCallback {
        fun onPostSelected(postId: Int)
        fun onPlayVideo(mediaSource: String, type: String, secondPlayed: Float)
    }
}
