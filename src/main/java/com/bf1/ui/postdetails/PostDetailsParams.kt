/*
 * Bundles the data and callbacks that PostDetailsController gets in one setData call. Every field
 * is nullable and defaults to null.
 */
package com.bf1.ui.postdetails

import app.common.VideoTrackingCallback
import com.bf1.data.datamodel.hashtag.HashTag
import com.bf1.data.datamodel.post.Post
import com.bf1.ui.emission.categories.CategoriesContoller

data class PostDetailsParams(
    val hashTags: List<HashTag>? = null,
    val hashTagCallBack: PostDetailsController.PostDetailsListener? = null,
    val posts: List<Post>? = null,
    val postCallback: CategoriesContoller.PostCallback? = null,
    val post: Post? = null,
    val fragment :PostDetailsFragment? = null,
    val trackingManager : VideoTrackingCallback? = null
)
