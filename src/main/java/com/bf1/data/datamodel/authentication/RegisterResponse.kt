/*
 * Holds the registration reply: the created User, null if absent, and a message.
 */
package com.bf1.data.datamodel.authentication

import com.google.gson.annotations.SerializedName

class RegisterResponse {

    @SerializedName("user")
    var user: User? = null

    @SerializedName("message")
    var message: String? = ""
}
