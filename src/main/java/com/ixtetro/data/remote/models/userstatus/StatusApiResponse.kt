package com.ixtetro.data.remote.models.userstatus

import com.google.gson.annotations.SerializedName

/**
 * API model: a page of statuses, one entry per student.
 */
data class StatusApiResponse(
    @field:SerializedName("stories") val stories: ArrayList<UserStatus> = arrayListOf()
)
