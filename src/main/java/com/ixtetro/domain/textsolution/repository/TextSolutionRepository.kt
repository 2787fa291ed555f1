/*
 * Contract for text solutions covering loading, fetching by question and context fields, saving an
 * entity, and sending reports and ratings. Reads return a Single of TextSolutionDataEntity, while
 * writes return a Completable that signals only completion or error.
 */
package com.ixtetro.domain.textsolution.repository

import com.ixtetro.domain.textsolution.entities.TextSolutionDataEntity
import io.reactivex.Completable
import io.reactivex.Single

interface TextSolutionRepository {

    fun getTextSolutionData(): Single<TextSolutionDataEntity>

    fun reportTextSolution(
        reason: String,
        reportType: String,
        comment: String,
        questionId: String
    ): Completable

    /**
     * All nine lookup fields are non-null Strings, so a caller lacking a value must pass some
     * String rather than null.
     */
    fun fetchTextSolution(
        questionId: String,
        source: String,
        qid: String,
        language: String,
        board: String,
        course: String,
        subject: String,
        chapter: String,
        topic: String
    ): Single<TextSolutionDataEntity>

    fun sendTextSolutionRating(
        QuestionId: String,
        Rating: String,
        RatingText: String,
        source: String,
        page: String,
        isManual: Boolean,
        mapId: String
    ): Completable

    fun saveTextSolution(
        textSolutionDataEntity: TextSolutionDataEntity
    ): Completable

}
