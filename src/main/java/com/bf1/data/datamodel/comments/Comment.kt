/*
 * Models one comment from JSON: author names, text, photo, date, vote fields, and the replies
 * under it as Reply objects. Most setters are private. votes and vote are public, so callers can
 * change them locally after voting.
 */
package com.bf1.data.datamodel.comments

import java.util.ArrayList
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Comment{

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

    /**
     * The JSON key is user_iden, not users_id as in the request classes.
     */
    @Expose
    @SerializedName("user_iden")
    var user_id: Int = 0
        private set

    @Expose
    @SerializedName("reply")
    var reply: Int = 0
        private set

    @Expose
    @SerializedName("nbreplies")
    var nbreplies: Int = 0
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

    /**
     * Starts as an empty list, so a comment whose JSON lacks the replies key can be iterated
     * without a null check.
     */
    @Expose
    @SerializedName("replies")
    val replies : List<Reply> = ArrayList()

    @Expose
    @SerializedName("date")
    val date: String = ""

    @Expose
    @SerializedName("votes")
    var votes : Int = 0

    @Expose
    @SerializedName("vote")
    var vote : Int = 0

    @Expose
    @SerializedName("votedByUser")
    var votedByUser : Int = 0
        private set

    @Expose
    @SerializedName("usermatch")
    var usermatch : Boolean = false
        private set

}
