/*
 * Builds the home list from a HomeUiState. The list starts with one live TV player item, then
 * gives each program a heading and a horizontal carousel of post cards. Every setData call
 * rebuilds the whole list from that state, and the same listeners, fragment and video callback are
 * handed on to each item that uses them.
 */
package com.bf1.ui.home

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.CarouselModel_
import app.home.model.AllSelectionModel
import app.home.model.LiveVideoPlayerModel
import app.home.model.PostCardModel

class HomeController : TypedEpoxyController<HomeUiState>() {

    private companion object {
        /**
         * A fixed id, so the single live TV item is matched to itself on every rebuild.
         */
        const val LIVE_TV_KEY = "live-tv"
    }

    override fun buildModels(data: HomeUiState) {
        val liveTv = LiveVideoPlayerModel()
        liveTv.id(LIVE_TV_KEY)
        liveTv.setPostCallbacks(data.categoriesListener)
        liveTv.setFragment(data.fragment)
        liveTv.setPlayVideoEvent(data.playVideoEvent)
        add(liveTv)

        // When content or its programs are null, the list holds only the live TV item.
        data.content?.programs?.forEach { program ->
            val sectionHeading = AllSelectionModel()
            sectionHeading.setIds(program.id)
            // A program with a null id, name or posts throws here or below, which ends the whole
            // rebuild.
            sectionHeading.setCategoryId(program.id!!)
            sectionHeading.setCategoryName(program.name!!)
            sectionHeading.setHomeControllerCallbacks(data.categoryListener)
            add(sectionHeading)

            val carousel = CarouselModel_()
            // The program's id keeps its carousel, and the carousel's scroll, across rebuilds.
            carousel.id("carousel", program.id!!.toLong())
            // Shows one card in full with part of the next one visible.
            carousel.numViewsToShowOnScreen(1.1f)
            carousel.models(program.posts!!.map { post ->
                PostCardModel()
                    .id(post.id)
                    .postId(post.id)
                    .vodStreamingUrl(post.vod_streaming_url)
                    .vodStreamingPosterImgUrl(post.vod_streaming_poster_img_url)
                    .coverImage(post.cover_image)
                    .contentType(post.content_type)
                    .contentSource(post.content_source)
                    .youtubeId(post.youtube_id)
                    .categoryName(program.name!!)
                    .postName(post.name)
                    .publishDatetime(post.publish_datetime)
                    .postCallbacks(data.categoriesListener)
                    .fragment(data.fragment)
                    .trackingCategory(program.name)
                    .playVideoEvent(data.playVideoEvent)
            })
            add(carousel)
        }
    }

    /**
     * Implemented by HomeFragment; each section heading gets the listener through
     * HomeUiState.categoryListener.
     */
    interface CategoryListener {
        fun onCategoryClick(categoryId: Int, title: String)
    }
}
