package com.ixtetro.newglobalsearch.model

import androidx.annotation.Keep
import com.ixtetro.SuggestionListItem
import com.ixtetro.domain.newglobalsearch.entities.ChapterDetails
import com.ixtetro.domain.newglobalsearch.entities.SearchFilter

/** A tab of the search results (all, videos, books ...) with the filters it offers. */
@Keep
data class SearchTabsItem(
    val key: String,
    val description: String,
    val filterList: List<SearchFilter>?,
    var isSelected: Boolean = false
)

/** The header of one result block of the "all" tab; "see all" opens the tab [tabType]. */
@Keep
data class AllSearchHeaderViewItem(
    val title: String,
    val tabType: String,
    val tabPosition: Int,
    val shouldShowSeeAll: Boolean,
    override val viewType: Int
) : SearchListViewItem

/** A header row with an icon. */
@Keep
data class SearchHeaderViewItem(
    val title: String,
    val imageUrl: String,
    override val viewType: Int
) : SearchListViewItem

/** A block of results shown in a nested grid, with an optional "all chapters" row. */
@Keep
data class NewSearchCategorizedDataItem(
    val title: String,
    val dataList: List<SearchListViewItem>,
    val chapterDetails: ChapterDetails?,
    override val viewType: Int
) : SearchListViewItem

/** The "see all" button under the results. */
@Keep
data class SeeAllButtonViewItem(
    val title: String,
    override val viewType: Int
) : SearchListViewItem

/** A typed suggestion of the search field. */
@Keep
data class SearchSuggestionItem(
    val displayText: String,
    val id: String,
    val version: String,
    override val viewType: Int
) : SearchListViewItem, SuggestionListItem

/** A YouTube video found for the query. */
@Keep
data class YoutubeSearchViewItem(
    val videoId: String,
    val title: String,
    val imageUrl: String,
    val fakeType: String,
    override val viewType: Int
) : SearchListViewItem

/** The banner that leads to the YouTube results tab. */
@Keep
data class YoutubeBannerViewItem(
    val title: String,
    val tabType: String,
    override val viewType: Int
) : SearchListViewItem

/** One block of the search landing page: a header with its rows ([playlist]). */
@Keep
data class TrendingSearchDataListViewItem(
    val header: String,
    val imageUrl: String,
    val playlist: List<TrendingSearchFeedViewItem>,
    override val viewType: Int,
    var position: Int = -1
) : SearchListViewItem

/** A recent or trending search text. */
@Keep
data class TrendingAndRecentFeedViewItem(
    val display: String,
    val imageUrl: String,
    val liveTag: Boolean,
    override val viewType: Int
) : TrendingSearchFeedViewItem

/** A trending or recently watched video. */
@Keep
data class TrendingVideoViewItem(
    val questionId: String,
    val ocrText: String,
    val imageUrl: String,
    val bgColor: String,
    val type: String,
    override val viewType: Int
) : TrendingSearchFeedViewItem

/** A trending book or pdf; a last-level pdf opens its [resourcePath]. */
@Keep
data class TrendingPdfAndBooksViewItem(
    val id: Int,
    val name: String,
    val imageUrl: String,
    val isLast: Int,
    val resourcePath: String,
    override val viewType: Int
) : TrendingSearchFeedViewItem

/** A trending subject. */
@Keep
data class TrendingSubjectViewItem(
    val display: String,
    val imageUrl: String,
    val liveTag: Boolean,
    override val viewType: Int
) : TrendingSearchFeedViewItem
