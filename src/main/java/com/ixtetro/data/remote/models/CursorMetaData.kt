/*
 * Holds four nullable cursor strings, one per JSON key; @field places each SerializedName on the
 * backing field.
 */
package com.ixtetro.data.remote.models

import com.google.gson.annotations.SerializedName

data class CursorMetaData(
    @field:SerializedName(
        "matched"
    ) val matched: String?,
    @field:SerializedName(
        "unanswered"
    ) val unanswered: String?,
    @field:SerializedName(
        "answered"
    ) val answered: String?,
    @field:SerializedName(
        "ugc"
    ) val ugc: String?
)
