/*
 * Builds one Epoxy card model per post, copying the post's fields into it and attaching the same
 * callback and fragment to every card.
 */
package com.bf1.ui.home.allselection

import app.home.model.PostCardModel
import app.ui.BaseFragment
import com.airbnb.epoxy.Typed4EpoxyController
import com.bf1.data.datamodel.post.Post
import com.bf1.ui.emission.categories.CategoriesContoller.PostCallback

class AllSelectionController  : Typed4EpoxyController<List<Post>, PostCallback, String, BaseFragment>() {
    override fun buildModels(data: List<Post>?, postCallback: PostCallback, categoryName: String, fragment: BaseFragment) {
        // Null data adds no models, and an empty list does the same, which clears any cards shown
        // before.
        data?.forEach { post ->
            val model = PostCardModel()
            // The model's own hash code serves as its Epoxy id
            model.id(model.hashCode().toLong())
                .postId(post.id)
                .content_url(post.vod_streaming_url)
                .thumb_url(post.vod_streaming_poster_img_url)
                .type(post.content_type)
                .content_source(post.content_source)
                .visual(post.cover_image)
                .youtubeId(post.youtube_id)
                .keepScreen("")
                .name(post.name)
                .date(post.publish_datetime)
                .callback(postCallback)
                .fragment(fragment)
            add(model)

        }
    }
}
