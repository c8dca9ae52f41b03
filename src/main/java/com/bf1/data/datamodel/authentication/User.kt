/*
 * Describes an account read from or written to JSON. The constructor fields form the editable
 * profile. The body fields are filled only from JSON, and the numeric ones keep -1 until a
 * response sets them. All of them are covered by Java serialization because the class is
 * Serializable.
 */
package com.bf1.data.datamodel.authentication

import app.common.SlugUtils
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class User(
    @Expose
    @SerializedName("last_name")
    var lastName: String = "",

    @Expose
    @SerializedName("first_name")
    var firstName: String = "",

    @Expose
    @SerializedName("email")
    var email: String = "",

    @Expose
    @SerializedName("phone_number")
    var phoneNumber: String = "",

    @Expose
    @SerializedName("firebase_id")
    var firebase_id: String = ""

) : Serializable {

    @Expose
    @SerializedName("uuid")
    val uuid: String = ""


    @Expose
    @SerializedName("updated_at")
    val updatedAt: String = ""

    @Expose
    @SerializedName("created_at")
    val createdAt: String = ""

    /**
     * The only numeric field with a public setter; -1 means no value was read.
     */
    @Expose
    @SerializedName("id")
    var id: Int = -1

    @Expose
    @SerializedName("active")
    val active: Int = -1

    @Expose
    @SerializedName("confirmed")
    val confirmed: Int = -1

    @Expose
    @SerializedName("is_term_accept")
    val is_term_accept: Int = -1

    /**
     * Recomputed on each read, last name before first name, so it follows later edits to either
     * field.
     */
    val fullName: String
        get() = SlugUtils.joinWithSpace(lastName, firstName)


    /**
     * Leaves out firebase_id and labels phoneNumber as number.
     */
    override fun toString(): String {
        return "User(lastName=$lastName, " +
                "firstName=$firstName, " +
                "email=$email, " +
                "number=$phoneNumber, " +
                "uuid=$uuid, " +
                "updatedAt=$updatedAt, " +
                "createdAt=$createdAt, " +
                "id=$id, active=$active, confirmed=$confirmed, is_term_accept=$is_term_accept)"
    }

}
