/*
 * Calls the YouTube search with the query, the fixed arguments "snippet", "20", "video" and
 * "strict", and the injected key. It keeps only items that carry a video id, and fills a missing
 * title or thumbnail with an empty string.
 */
package com.ixtetro.data.search.repository

import com.ixtetro.data.remote.YoutubeSearchService
import com.ixtetro.domain.newglobalsearch.entities.YTSearchDataEntity
import com.ixtetro.domain.newglobalsearch.entities.YTSearchVideoEntity
import com.ixtetro.domain.search.repository.YtSearchRepository
import io.reactivex.Single

/** The YouTube search: the videos that the YouTube Data API finds for a query, safe for students. */
class YtSearchRepositoryImpl(
    private val youtubeSearchService: YoutubeSearchService,
    private val apiKey: String
) : YtSearchRepository {

    override fun getYoutubeSearchResults(searchQuery: String, cameFromSearch: String): Single<YTSearchDataEntity> =
        youtubeSearchService.searchYoutube(searchQuery, "snippet", MAX_RESULTS, "video", "strict", apiKey)
            .map { data ->
                YTSearchDataEntity(data.items.orEmpty().mapNotNull { item ->
                    val videoId = item.id?.videoId ?: return@mapNotNull null
                    // Items without an id or video id were already dropped by the return above.
                    // The medium thumbnail is used, empty when absent.
                    YTSearchVideoEntity(
                        videoId,
                        item.snippet?.title.orEmpty(),
                        item.snippet?.thumbnails?.medium?.url.orEmpty()
                    )
                })
            }

    companion object {
        /**
         * Passed as a string like the other fixed query values.
         */
        private const val MAX_RESULTS = "20"
    }
}
