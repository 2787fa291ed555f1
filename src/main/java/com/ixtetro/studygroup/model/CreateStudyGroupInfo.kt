/*
 * Gson model holding a message, a heading, a can_create_group flag and slider data, each mapped
 * from its snake_case key.
 */
package com.ixtetro.studygroup.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateStudyGroupInfo(
        @SerializedName("message")
        val message: String,

        @SerializedName("heading")
        val heading: String,

        @SerializedName("can_create_group")
        val canCreateGroup: Boolean,

        @SerializedName("slider_data")
        val sliderData: SlideData
)
