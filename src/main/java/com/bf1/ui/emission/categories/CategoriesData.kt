/*
 * Carries one category's posts and the context every card needs; a null posts list yields no
 * cards.
 */
package com.bf1.ui.emission.categories

import app.common.VideoTrackingCallback
import app.ui.BaseFragment
import com.bf1.data.datamodel.post.Post

class CategoriesData(
        val posts: List<Post>?,
        val postCallback: CategoriesContoller.PostCallback,
        val categoryName: String,
        val fragment: BaseFragment,
        val playVideoEvent: VideoTrackingCallback
)
