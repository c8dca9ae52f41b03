package com.bf1.data.datamodel.show

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Only deletedAt has a default, so every other field must be supplied and there is no no-argument
 * constructor.
 */
data class Show (
    val id: Long,
    val name: String,
    val status: Long,

    @a_2
    @c_2("created_by")
    val createdBy: Long,
    @a_2
    @c_2("updated_by")
    val updatedBy: Long,
    @a_2
    @c_2("related_program")
    val relatedProgram: Long,
    @a_2
    @c_2("created_at")
    val createdAt: String,

    @a_2
    @c_2("updated_at")
    val updatedAt: String,

    @a_2
    @c_2("deleted_at")
    val deletedAt: Any? = null
)
