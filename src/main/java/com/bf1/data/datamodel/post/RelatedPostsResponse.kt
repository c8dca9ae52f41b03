/*
 * Pairs a show with its posts, read from JSON keys named after the properties.
 */
package com.bf1.data.datamodel.post

import com.bf1.data.datamodel.show.Show

data class RelatedPostsResponse (
    val show : Show,
    val posts: MutableList<Post>
)
