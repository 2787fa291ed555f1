package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/** One option's result of a live class poll: its key, its share of the answers and how to show it. */
data class LiveClassPollOptionsData(
    @field:SerializedName("key") val optionKey: String? = null,
    @field:SerializedName("value") val progressValue: Double? = null,
    @field:SerializedName("color") val color: String? = null,
    @field:SerializedName("display") val progressDisplay: String? = null
)
