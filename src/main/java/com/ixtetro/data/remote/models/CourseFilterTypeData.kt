package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * API model: the fields that the app reads, by their JSON keys.
 */
data class CourseFilterTypeData(
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("sub_title") val subTitle: String? = null,
    @field:SerializedName("items") val items: List<Any>? = null,
    @field:SerializedName("display") val display: String? = null
)
