package com.ixtetro.domain.topicbooster.repository

import com.ixtetro.domain.videopageliveclass.model.ApiVideoPageSimilarLiveClass
import io.reactivex.Single

/** What the video page shows beside its answer from the topic's side: the related live classes. */
interface TopicBoosterRepository {

    fun getVideoPageSimilarLiveClass(questionId: String, status: String): Single<ApiVideoPageSimilarLiveClass>
}
