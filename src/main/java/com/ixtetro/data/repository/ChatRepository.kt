package com.ixtetro.data.repository

import com.ixtetro.doubtpecha.remote.DoubtPeChaApiService

/** The doubt discussion groups, from their service. */
class ChatRepository(private val doubtPeChaApiService: DoubtPeChaApiService) {

    /** The question's thumbnail (its image, or none when the question has no video yet). */
    fun getQuestionThumbnail(questionId: String) =
        doubtPeChaApiService.getQuestionThumbnail(questionId).map { it.data }
}
