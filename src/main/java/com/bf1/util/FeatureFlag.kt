/*
 * Lists feature flags, each paired with a fixed string key.
 */
package com.bf1.util

enum class FeatureFlag(val key: String) {
    APPLY_GEOGRAPHIC_RESTRICTION("apply_geographical_restriction"),
    WHITE_LIST_PHONE_NUMBER("white_list_phone_number");
}
