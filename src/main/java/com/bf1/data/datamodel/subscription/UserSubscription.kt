/*
 * Carries a user's subscription state, read by Gson from the keys active, end_date and type.
 */
package com.bf1.data.datamodel.subscription

import com.google.gson.annotations.SerializedName as c_2

class UserSubscription(
    @c_2("active") var active: Int,
    @c_2("end_date") var end_date: String? = "",
    @c_2("type") var type: String? = ""
) {
}
