/*
 * Fetches the live classes related to a question for a given status and unwraps each response to
 * its data field, so callers never see the ApiResponse wrapper.
 */
package com.ixtetro.data.topicbooster

import com.ixtetro.domain.topicbooster.repository.TopicBoosterRepository
import com.ixtetro.domain.videopageliveclass.model.ApiVideoPageSimilarLiveClass
import io.reactivex.Single

class TopicBoosterRepositoryImpl(private val service: TopicBoosterService) : TopicBoosterRepository {

    override fun getVideoPageSimilarLiveClass(questionId: String, status: String): Single<ApiVideoPageSimilarLiveClass> =
        service.getVideoPageSimilarLiveClass(questionId, status).map { it.data }
}
