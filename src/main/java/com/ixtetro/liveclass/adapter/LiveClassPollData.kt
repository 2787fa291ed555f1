package com.ixtetro.liveclass.adapter

import com.google.gson.annotations.SerializedName

/** A poll of a live class: its id, its question and its options. */
data class LiveClassPollData(
    @SerializedName("poll_id") val pollId: String,
    @SerializedName("publish_id") val publishId: String?,
    @SerializedName("question") val question: String,
    @SerializedName("options") val optionsList: List<LiveClassPollOption>
)

/** An option of a poll; its result fields are filled once the poll's results arrive. */
data class LiveClassPollOption(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: String,
    var progress: Double = 0.0,
    var progressColour: String? = null,
    var progressDisplay: String? = null,
    var resultShown: Boolean = false
)
