package com.ixtetro.domain.videopageliveclass.interactor

import com.ixtetro.domain.topicbooster.repository.TopicBoosterRepository
import com.ixtetro.domain.videopageliveclass.model.ApiVideoPageSimilarLiveClass
import io.reactivex.Single

/** The live classes related to a video's question, of one status ("default" for the first load). */
class GetVideoPageSimilarLiveClass(private val repository: TopicBoosterRepository) {

    fun execute(param: Param): Single<ApiVideoPageSimilarLiveClass> =
        repository.getVideoPageSimilarLiveClass(param.questionId, param.status)

    data class Param(val questionId: String, val status: String)
}
