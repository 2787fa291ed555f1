/*
 * Holds the previous and next paging cursors from JSON, and either may be null.
 */
package com.ixtetro.data.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Cursor(
    @SerializedName("prev")
    val previous: String?,
    @SerializedName("next")
    val next: String?
)
