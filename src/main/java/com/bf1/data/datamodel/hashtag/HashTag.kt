package com.bf1.data.datamodel.hashtag

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields have defaults (zero and empty string), so HashTag() needs no arguments.
 */
class HashTag {
    @a_2
    @c_2("id")
    var id: Int = 0

    @a_2
    @c_2("name")
    var name: String = ""
}
