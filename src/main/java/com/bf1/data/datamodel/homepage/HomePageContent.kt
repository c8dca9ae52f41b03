/*
 * Holds the home page's breaking news text and its program categories. Both stay null when their
 * key is absent, and the private setters mean outside code can only read them.
 */
package com.bf1.data.datamodel.homepage

import com.bf1.data.datamodel.category.Category
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HomePageContent {
    @Expose
    @SerializedName("breaking_news")
    var breaking_news: String? = null
        private set

    @Expose
    @SerializedName("programs")
    var programs: List<Category>? = null
        private set
}
