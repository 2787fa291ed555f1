package com.ixtetro.studygroup.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The pages of the create screen's slider. */
@Keep
data class SlideData(
        @SerializedName("slider_pages")
        val sliderPages: List<SlidePage>?
)
