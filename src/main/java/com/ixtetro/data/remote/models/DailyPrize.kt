package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/** A contest's standing for the student: how many videos they watched today. */
data class DailyPrize(
    @field:SerializedName("user_details") val userDetails: UserDetails = UserDetails()
) {
    data class UserDetails(
        @field:SerializedName("count") val count: Int? = null
    )
}
