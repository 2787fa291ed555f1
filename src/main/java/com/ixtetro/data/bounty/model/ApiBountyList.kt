/*
 * Gson target pairing a title with a list of strings; the property titleList is filled from the
 * JSON key list.
 */
package com.ixtetro.data.bounty.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ApiBountyList(
        @SerializedName("title") val title: String,
        @SerializedName("list") val titleList: List<String>
)
