/*
 * Turns a HomePageContent into Epoxy models: a live video player at the top, then, for each
 * program, a header model followed by a horizontal carousel of that program's post cards. Player
 * and post taps go to the PostCallback, and header taps go to the HomeControllerCallbacks.
 */
package com.bf1.ui.home.homepage

import com.airbnb.epoxy.Typed3EpoxyController
import com.airbnb.epoxy.carousel
import com.bf1.data.datamodel.homepage.HomePageContent
import com.bf1.ui.home.HomeController
import com.bf1.ui.emission.categories.CategoriesContoller
import app.home.model.AllSelectionModel
import app.home.model.LiveVideoPlayerModel
import app.home.model.PostCardModel

class HomePageController :
    Typed3EpoxyController<HomePageContent, CategoriesContoller.PostCallback, HomePageController.HomeControllerCallbacks>() {

    interface HomeControllerCallbacks : HomeController.CategoryListener

    override fun buildModels(
        homePageContent: HomePageContent,
        callBack: CategoriesContoller.PostCallback,
        homeControllerCallBacks: HomeControllerCallbacks,
    ) {

        add(LiveVideoPlayerModel().also {
            // The fixed id 12 keeps the player model's identity the same across rebuilds.
            it.setItemId(12)
            it.setPostCallbacks(callBack)
        })

        // A null programs list yields only the player. For each category, id, name and posts must
        // be non-null, or the !! throws NullPointerException during the build.
        homePageContent.programs?.forEach { category ->
            add(AllSelectionModel().also {
                it.setIds(category.id)
                it.setCategoryId(category.id!!)
                it.setCategoryName(category.name!!)
                it.setHomeControllerCallbacks(homeControllerCallBacks)
            })
            carousel {
                // Combining "carousel" with the category id gives each category's carousel its own
                // id.
                id("carousel", category.id!!.toLong())
                // A value of 1.1 shows one full card plus a sliver of the next.
                numViewsToShowOnScreen(1.1f)
                models(category.posts!!.map { post ->
                    PostCardModel()
                        .setIds(post.id)
                        .setItemId(post.id)
                        .setYoutubeId(post.youtube_id)
                        .setName(post.name)
                        .setCategoryName(category.name!!)
                        .setPublishDatetime(post.publish_datetime)
                        .setPostCallbacks(callBack)

                })
            }
        }

    }
}
