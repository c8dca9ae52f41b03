/*
 * Builds the Epoxy model list for a post detail screen from PostDetailsParams. It adds, in order,
 * a hashtag carousel, an ownership row, a description and, when related posts exist, a header
 * followed by one card per post. Nothing is built unless the hashtag list, hashtag callback,
 * related posts and post callback are all non-null. The same hashtag callback drives both the
 * chips and the ownership row.
 */
package com.bf1.ui.postdetails

import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.TypedEpoxyController
import app.epoxy.ArticleDescriptionEpoxyModel
import app.epoxy.HashTagEpoxyModel
import app.epoxy.PostOwnershipInformationEpoxyModel
import app.epoxy.RelatedHeaderModel
import app.home.model.PostCardModel
import com.bf1.R
import com.bf1.data.datamodel.hashtag.HashTag

class PostDetailsController : TypedEpoxyController<PostDetailsParams>() {

    override fun buildModels(data: PostDetailsParams) {
        val hashTagList = data.hashTags
        val listener = data.hashTagCallBack
        val posts = data.posts
        val postCallback = data.postCallback

        // If any of these four is null, the list stays empty even when data.post is present.
        if (hashTagList == null || listener == null || posts == null || postCallback == null) {
            return
        }

        val carousel = CarouselModel_().also { it.id(it.hashCode()) }
        carousel.models(hashTagList.map {
            // Each chip is keyed by its hashtag id; an empty hashtag list still adds an empty
            // carousel.
            HashTagEpoxyModel().setIds(it.id).setHashTag(it).setCallBack(listener)
        }
        )

        add(carousel)

        add(PostOwnershipInformationEpoxyModel().apply {
            this.setIds(this.hashCode())
            // A null post gives id 0 and empty strings, so this row is added whenever the checks
            // above pass.
            this.setPostId(data.post?.id ?: 0)
            this.setPostTitle(data.post?.name ?: "")
            this.setPublishedOn(data.post?.publish_datetime ?: "")
            this.setCallBack(listener)
        })

        // Only a post with content_type 0 uses meta_description, and that match makes data.post
        // non-null below. A null post or any other type falls to content, and no description is
        // added when content is null.
        if (data.post?.content_type == 0) {
            add(ArticleDescriptionEpoxyModel().apply {
                this.setIds(this.hashCode())
                this.setDescription(data.post.meta_description)
            })
        } else {
            data.post?.content?.also {
                add(ArticleDescriptionEpoxyModel().apply {
                    this.setIds(this.hashCode())
                    this.setDescription(it)
                })
            }
        }

        // A null fragment or a fragment without a context gives the header an empty title instead
        // of failing.
        if (posts.isNotEmpty()) {
            add(RelatedHeaderModel().apply {
                this.setIds(this.hashCode())
                this.setTitle(data.fragment?.context?.getString(R.string.lisez_aussi) ?: "")
            })
            for (item in posts) {
                add(
                    PostCardModel().apply {
                        this.setIds(this.hashCode())
                        this.setId(item.id)
                        this.setVodStreamingUrl(item.vod_streaming_url)
                        this.setVodStreamingPosterImgUrl(item.vod_streaming_poster_img_url)
                        this.setContentType(item.content_type)
                        this.setContentSource(item.content_source)
                        this.setCoverImage(item.cover_image)
                        this.setYoutubeId(item.youtube_id)
                        // Related cards always get a blank subtitle whatever the post holds.
                        this.setSubtitle("")
                        this.setName(item.name)
                        this.setPublishDatetime(item.publish_datetime)
                        this.setCallback(postCallback)
                        // Every card receives the same fragment and tracking manager from the
                        // params.
                        this.setFragment(data.fragment)
                        this.setTrackingManager(data.trackingManager)
                    }
                )
            }
        }
    }

    interface PostDetailsListener {
        fun onLinkClicked(link: String)
        fun onHashTagClicked(hashTag: HashTag)
    }

}
