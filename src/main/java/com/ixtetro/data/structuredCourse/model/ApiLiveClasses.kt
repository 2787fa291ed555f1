/*
 * Gson builds one section of the live class response from JSON: a type, three titles, an image and
 * two item lists.
 */
package com.ixtetro.data.structuredCourse.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "list" fills list1 and "list2" fills list2, and each is null when its key is
 * absent.
 */
@Keep
data class ApiLiveClasses (
    @SerializedName("type")
    val type: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("title1")
    val title1: String?,
    @SerializedName("title2")
    val title2: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("list")
    val list1: List<ApiLiveClassesModel>?,
    @SerializedName("list2")
    val list2: List<ApiLiveClassesModel>?
)
