package com.ixtetro.data.remote.models.userstatus

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * API model: the fields that the app reads, by their JSON keys.
 */
data class StatusMetaDetailItem(
    @field:SerializedName("profile_image") val profileImage: String? = null,
    @field:SerializedName("user_name") val userName: String? = null
) : Serializable
