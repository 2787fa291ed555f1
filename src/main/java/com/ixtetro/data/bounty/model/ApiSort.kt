/*
 * Gson target for one sort option with display, value and sort strings, all nullable.
 */
package com.ixtetro.data.bounty.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ApiSort(
        @SerializedName("display") val display: String?,
        @SerializedName("value") val value: String?,
        @SerializedName("sort") val sort: String?
)
