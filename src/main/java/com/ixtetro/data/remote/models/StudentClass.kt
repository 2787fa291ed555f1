package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * API model: the fields that the app reads, by their JSON keys.
 */
data class StudentClass(
    @field:SerializedName("class_display") val classDisplay: String? = null,
    @field:SerializedName("name") val name: String? = null
)
