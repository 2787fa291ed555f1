package com.ixtetro.data.remote.models.doubtfeed

import com.google.gson.annotations.SerializedName

/**
 * Whether the student's doubt feed is open; the repository saves it in the preferences, where the
 * main screen reads it.
 */
class DoubtFeedStatus(
    @SerializedName("is_doubt_feed_available") val isDoubtFeedAvailable: Boolean = false
)
