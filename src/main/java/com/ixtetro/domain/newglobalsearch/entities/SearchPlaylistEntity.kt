/*
 * Holds one playlist-style search result as plain data, filled from JSON by Gson and usable
 * wherever a SearchListItem is expected. Most scalar values arrive as strings, while the nullable
 * fields allow a result to carry no value for them.
 */
package com.ixtetro.domain.newglobalsearch.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SearchPlaylistEntity(
    val id: String,
    val display: String,
    val resourceType: String,
    val isLast: String,
    val resourcesPath: String,
    val type: String,
    val subData: String,
    val page: String,
    val imageUrl: String?,
    val bgColor: String,
    val isVip: Boolean?,
    val chapter: String?,
    val chapterId: Int?,
    val facultyId: Int?,
    val ecmId: Int?,
    val isRecommended: Boolean,
    val isLiveClass: Boolean,
    val resourceReference: String?,
    val playerType: String?,
    val liveClassTitle: String?,
    @SerializedName("live_at")
    val liveAt: String?,
    val liveLengthMin: Long?,
    val currentTime: String?,
    val language: String?,
    val subject: String?,
    val views: Long?,
    val duration: Long?,
    val imageFullWidth: Boolean?,
    val imageInfo: SearchImageInfo?,
    val facultyName: String?,
    val lectureCount: Int?,
    val deeplinkUrl: String?,
    val className: String?,
    val paymentDeeplink: String?,
    @SerializedName("premium_meta_content")
    val premiumMetaContent: PremiumMetaContent?
) : SearchListItem
