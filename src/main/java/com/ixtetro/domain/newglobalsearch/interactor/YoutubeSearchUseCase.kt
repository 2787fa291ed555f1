package com.ixtetro.domain.newglobalsearch.interactor

import com.ixtetro.domain.newglobalsearch.entities.YTSearchDataEntity
import com.ixtetro.domain.search.repository.YtSearchRepository
import io.reactivex.Single

/** The YouTube videos found for a query, searched from the screen named by [source]. */
class YoutubeSearchUseCase(private val repository: YtSearchRepository) {

    fun execute(query: String, source: String): Single<YTSearchDataEntity> =
        repository.getYoutubeSearchResults(query, source)
}
