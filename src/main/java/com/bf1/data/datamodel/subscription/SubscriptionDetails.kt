/*
 * Carries one subscription's details, filled by Gson from the snake_case key in each annotation;
 * every field but the expiration date defaults to an empty string.
 */
package com.bf1.data.datamodel.subscription

import java.util.Date
import com.google.gson.annotations.SerializedName as c_2

class SubscriptionDetails(
  @c_2("sku") var sku: String = "",
  @c_2("title") var title: String = "",
  @c_2("expiration_date") var expiration_date: Date,
  @c_2("price") var price: String = "",
  @c_2("subscription_period") var subscription_period: String = "",
  @c_2("subscription_source") var subscription_source: String = ""
)
