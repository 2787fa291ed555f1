/*
 * Gson model for one bounty page: its list entries, its title, and a checkDetail that is null when
 * the key is absent.
 */
package com.ixtetro.data.bounty.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiBountyInfo(
    @SerializedName("list")
    val list: List<ApiBountyList>,
    @SerializedName("page_title")
    val pageTitle: String,
    @SerializedName("checkDetail")
    val checkDetail: ApiCheckDetail?
)
