package com.bf1.data.datamodel.hashtag

import kj.a_2
import kj.c_2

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
