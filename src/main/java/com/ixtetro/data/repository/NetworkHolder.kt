package com.ixtetro.data.repository

import com.ixtetro.AppUtils
import com.ixtetro.data.api.RalrelorApi
import com.ixtetro.data.remote.models.DoubtP2PData
import io.reactivex.Single

/**
 * Holds the service without exposing it.
 */
class NetworkHolder(private val networkService: RalrelorApi) {

    /** Opens a peer discussion room for the asked question (its uploaded image name and its text). */
    fun fetchP2PData(questionImage: String, questionText: String): Single<DoubtP2PData> =
        networkService.connectP2P(
            AppUtils.toRequestBody(mapOf("question_image" to questionImage, "question_text" to questionText))
        ).map { it.data }
}
