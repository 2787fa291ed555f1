package com.ixtetro.domain.newglobalsearch.entities

import androidx.annotation.Keep

/**
 * The answer to a search: the tabs with their filters and the results of each, the search's id (sent
 * back with the result tracking) and whether the student is a VIP user.
 */
@Keep
data class NewSearchDataEntity(
    val searchId: String,
    val tabList: List<SearchTabsEntity>,
    val resultList: List<SearchListItem>,
    val isVipUser: Boolean
)

/** One block of the search landing page: a header and its trending rows. */
@Keep
data class TrendingSearchDataListEntity(
    val header: String,
    val imageUrl: String,
    val type: String,
    val playlist: List<SearchListItem>
)

/** The YouTube videos found for a query. */
@Keep
data class YTSearchDataEntity(val videoList: List<YTSearchVideoEntity>)

@Keep
data class YTSearchVideoEntity(val videoId: String, val title: String, val imageUrl: String)
