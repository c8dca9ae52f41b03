/*
 * Describes a show parsed from JSON, where snake_case keys map onto camelCase properties and id,
 * name and status match their own names. Since the class has no no-argument constructor, Gson
 * creates it without running Kotlin's constructor, so the defaults and null checks are skipped.
 */
package com.bf1.data.datamodel.show

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Show (
    val id: Long,
    val name: String,
    val status: Long,

    @Expose
    @SerializedName("created_by")
    val createdBy: Long,
    @Expose
    @SerializedName("updated_by")
    val updatedBy: Long,
    @Expose
    @SerializedName("related_program")
    val relatedProgram: Long,
    @Expose
    @SerializedName("created_at")
    val createdAt: String,

    @Expose
    @SerializedName("updated_at")
    val updatedAt: String,

    @Expose
    @SerializedName("deleted_at")
    val deletedAt: Any? = null
)
