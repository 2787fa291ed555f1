package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * A ready-made comment that the comment box offers as a tag: its text, and whether it marks the
 * comment as a doubt ("1" or "true").
 */
class PreComment(
    @SerializedName("title") val title: String?,
    @SerializedName("is_doubt") val isDoubt: String?
)
