package com.bf1.data.datamodel.homepage

import com.bf1.data.datamodel.category.Category
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields start null, and only code inside this class can assign them.
 */
class HomePageContent {
    @a_2
    @c_2("breaking_news")
    var breaking_news: String? = null
        private set

    @a_2
    @c_2("programs")
    var programs: List<Category>? = null
        private set
}
