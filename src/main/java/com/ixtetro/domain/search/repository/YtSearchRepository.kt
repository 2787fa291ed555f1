/*
 * Single-method contract that returns YouTube search data as a Single for a query and a
 * cameFromSearch value.
 */
package com.ixtetro.domain.search.repository

import com.ixtetro.domain.newglobalsearch.entities.YTSearchDataEntity
import io.reactivex.Single

interface YtSearchRepository {
    fun getYoutubeSearchResults(
        searchQuery: String,
        cameFromSearch: String
    ): Single<YTSearchDataEntity>
}
