/*
 * A singleton that groups static factories turning a configured Retrofit instance into match
 * question and add-to-playlist API clients.
 */
package com.ixtetro.di.network3

import com.ixtetro.data.playlist.service.AddToPlaylistService
import com.ixtetro.data.question.service.MatchQuestionService

import retrofit2.Retrofit

object RetrofitServices {

    /**
     * Produces the same client type as MatchQuestionServiceFactory.createMatchQuestionService.
     */
    @JvmStatic
    fun createMatchQuestionService(retrofit: Retrofit): MatchQuestionService =
        retrofit.create(MatchQuestionService::class.java)

    @JvmStatic
    fun createAddToPlaylistService(retrofit: Retrofit): AddToPlaylistService =
        retrofit.create(AddToPlaylistService::class.java)
}
