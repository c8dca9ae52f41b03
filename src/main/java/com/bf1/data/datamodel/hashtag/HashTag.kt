/*
 * Holds one hashtag's numeric id and name, read by Gson from the "id" and "name" keys.
 */
package com.bf1.data.datamodel.hashtag

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HashTag {
    @Expose
    @SerializedName("id")
    var id: Int = 0

    @Expose
    @SerializedName("name")
    var name: String = ""
}
