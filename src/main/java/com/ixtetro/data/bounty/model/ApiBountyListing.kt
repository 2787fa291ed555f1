/*
 * Gson target for a bounty response: the entry list, optional sort and filter choices, a last_id
 * string, history text, seven button captions and a solution video.
 */
package com.ixtetro.data.bounty.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ApiBountyListing(
        @SerializedName("list") val data: List<ApiBountyData>,
        @SerializedName("sort_order") val sort: List<ApiSort>?,
        @SerializedName("filter") val filter: List<ApiFilter>?,
        @SerializedName("last_id") val lastId: String?,
        @SerializedName("history_text") val historyText: String?,
        @SerializedName("button1_text") val button1Text: String?,
        @SerializedName("button2_text") val button2Text: String?,
        @SerializedName("button3_text") val button3Text: String?,
        @SerializedName("button4_text") val button4Text: String?,
        @SerializedName("button5_text") val button5Text: String?,
        @SerializedName("button6_text") val button6Text: String?,
        @SerializedName("button7_text") val button7Text: String?,
        @SerializedName("soln_video") val solutionVideo: String?
)
