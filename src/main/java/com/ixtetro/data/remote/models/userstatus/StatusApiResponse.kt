package com.ixtetro.data.remote.models.userstatus

import com.google.gson.annotations.SerializedName

/**
 * API model: a page of statuses, one entry per student, and the cursor that asks for the next page.
 */
data class StatusApiResponse(
    @field:SerializedName("stories") val stories: ArrayList<UserStatus> = arrayListOf(),
    @field:SerializedName("offsetCursor") val offsetCursor: String? = null
)
