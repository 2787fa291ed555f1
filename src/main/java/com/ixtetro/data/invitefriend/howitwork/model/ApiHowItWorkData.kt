/*
 * Holds the how-it-works payload read by Gson from snake_case keys.
 */
package com.ixtetro.data.invitefriend.howitwork.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiHowItWorkData(
    @field:SerializedName("how_it_works")
    val instruction: List<String>,
    @field:SerializedName("joined_student")
    val friendCount: String,
    @field:SerializedName("friends_joined")
    val friendJoinedText: String
)
