package com.ixtetro.newglobalsearch.model

import androidx.annotation.Keep
import com.ixtetro.domain.newglobalsearch.entities.PremiumMetaContent

/**
 * One result of a search tab (a playlist, video, pdf or live class). [type] picks what a tap opens,
 * [isLast] whether a playlist opens its items ("1") or a further level ("0").
 */
@Keep
data class SearchPlaylistViewItem(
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
    val isVip: Boolean,
    val isRecommended: Boolean,
    val playerType: String?,
    val liveClassTitle: String?,
    val liveAt: String?,
    val liveLengthMin: Long?,
    val currentTime: String?,
    val language: String?,
    val subject: String?,
    val views: Long?,
    val duration: String?,
    val imageInfo: SearchThumbInfo?,
    val facultyName: String?,
    val lectureCount: Int?,
    val deeplinkUrl: String?,
    val paymentDeeplink: String?,
    val premiumMetaContent: PremiumMetaContent?,
    val fakeType: String,
    val imageParamsDecider: String,
    override val viewType: Int
) : SearchListViewItem, TrendingSearchFeedViewItem, Comparable<SearchPlaylistViewItem> {

    /** The most viewed first. */
    override fun compareTo(other: SearchPlaylistViewItem): Int = (other.views ?: 0L).compareTo(views ?: 0L)
}

/** The faculty shown on a result's thumbnail. */
@Keep
data class SearchThumbInfo(val facultyImage: String?, val facultyTitle: String?)
