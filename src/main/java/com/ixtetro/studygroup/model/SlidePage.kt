package com.ixtetro.studygroup.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One page of the create screen's slider: an image and its text. */
@Keep
data class SlidePage(
        @SerializedName("description")
        val description: String?,
        @SerializedName("image")
        val image: String?
)
