/*
 * Gson target for one filter option: a display label, its key, a parent key and a list of values,
 * all nullable.
 */
package com.ixtetro.data.bounty.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ApiFilter(
        @SerializedName("display") val display: String?,
        @SerializedName("key") val key: String?,
        @SerializedName("parent_key") val parentKey: String?,
        @SerializedName("value") val value: List<String>?
)
