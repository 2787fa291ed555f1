package com.ixtetro.data.pcmunlockpopup.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One requirement of the unlock: a level to reach or friends to invite, and how far the student is.
 */
@Keep
data class ApiBadgeRequired(
    @SerializedName("current_progress")
    val currentProgress: Int,
    @SerializedName("description")
    val description: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("nudge_description")
    val nudgeDescription: String?,
    @SerializedName("requirement")
    val requirement: Int,
    @SerializedName("requirement_type")
    val requirementType: String?
)
