/*
 * Models a reply nested in a Comment, with the same author, text, photo, date and vote fields but
 * no reply list, reply count, reply or user id. Unlike in Comment, votes and vote have private
 * setters here, so no property can be changed from outside.
 */
package com.bf1.data.datamodel.comments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Reply{

    @Expose
    @SerializedName("first_name")
    val first_name: String = ""

    @Expose
    @SerializedName("last_name")
    val last_name: String = ""

    @Expose
    @SerializedName("commentid")
    var commentid: Int = 0
        private set

    @Expose
    @SerializedName("comment")
    val comment: String = ""

    @Expose
    @SerializedName("photo")
    val photo: String = ""

    @Expose
    @SerializedName("photo_type")
    val photo_type: String = ""

    @Expose
    @SerializedName("date")
    val date: String = ""

    @Expose
    @SerializedName("votes")
    var votes : Int = 0
        private set

    @Expose
    @SerializedName("vote")
    var vote : Int = 0
        private set

    @Expose
    @SerializedName("votedByUser")
    var votedByUser : Int = 0
        private set


    @Expose
    @SerializedName("usermatch")
    var usermatch : Boolean = false
        private set

}
