package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * A chat room's report of a message ([postId]), as the room's socket sends it.
 */
data class ReportUserData(@SerializedName("post_id") val postId: String?)
