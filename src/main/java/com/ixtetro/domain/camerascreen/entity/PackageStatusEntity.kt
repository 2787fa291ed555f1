package com.ixtetro.domain.camerascreen.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Whether the student's doubt package is active, from /v1/package/doubt/status. */
@Keep
data class PackageStatusEntity(
    @field:SerializedName("is_active") val isActive: Boolean?,
    @field:SerializedName("message") val message: String?
)
