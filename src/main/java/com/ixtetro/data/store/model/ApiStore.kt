/*
 * Gson model of the store response: coin and free XP counts, tab names, and item lists keyed by
 * string.
 */
package com.ixtetro.data.store.model

import com.google.gson.annotations.SerializedName

data class ApiStore(
    @SerializedName("coins") val coins: Int,
    @SerializedName("freexp") val freexp: Int,
    @SerializedName("tabs") val tabs: List<String>?,
    @SerializedName("tabs_data") val tabsData: HashMap<String, List<ApiStoreData>>?
)
