package com.ixtetro.domain.camerascreen.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A sample question of a subject that the camera screen offers to try. */
@Keep
data class SubjectEntity(
    @field:SerializedName("subject") val subject: String?,
    @field:SerializedName("image_url") val imageUrl: String?
)
