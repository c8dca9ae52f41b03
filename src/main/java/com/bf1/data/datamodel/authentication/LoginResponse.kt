/*
 * Holds the login reply as Gson maps it: the token with its type and expiry, the signed-in User,
 * subscription details and a message. All fields are nullable; token and user stay null when
 * absent.
 */
package com.bf1.data.datamodel.authentication

import com.bf1.data.datamodel.subscription.UserSubscription
import com.google.gson.annotations.SerializedName

class LoginResponse{

    @SerializedName("token")
    var token: String? = null

    @SerializedName("user")
    var user: User? = null

    @SerializedName("user_subscription_infos")
    var user_subscription_infos: UserSubscription? = null

    @SerializedName("message")
    var message: String? = ""

    @SerializedName("token_type")
    var token_type: String? = ""

    @SerializedName("expires_in")
    var expires_in: String? = ""

    /**
     * Leaves out user_subscription_infos; the user part comes from User.toString.
     */
    override fun toString(): String {
        return "LoginResponse(token=$token, message=$message," +
                " token_type=$token_type, expires_in=$expires_in, user=$user)"
    }
}
