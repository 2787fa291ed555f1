/*
 * Builds request bodies from plain parameters for the text solution endpoints and maps a fetched
 * solution through TextSolutionMapper. The solution the screen shows is held only in memory:
 * saveTextSolution stores it and getTextSolutionData replays it. A save therefore has to be
 * subscribed before a read can succeed.
 */
package com.ixtetro.data.textsolution.repository

import com.ixtetro.AppUtils
import com.ixtetro.data.textsolution.mapper.TextSolutionMapper
import com.ixtetro.data.textsolution.service.TextSolutionService
import com.ixtetro.domain.textsolution.entities.TextSolutionDataEntity
import com.ixtetro.domain.textsolution.repository.TextSolutionRepository
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The text solution's data: a question's solution from the API, mapped for the screen, and the
 * solution on the screen kept as the current one (getTextSolutionData).
 */
class TextSolutionRepositoryImpl(
    private val textSolutionService: TextSolutionService,
    private val textSolutionMapper: TextSolutionMapper
) : TextSolutionRepository {

    private var currentTextSolution: TextSolutionDataEntity? = null

    /**
     * Deferred so the field is read when the Single is subscribed, not when it is built; before
     * any save it fails with NoSuchElementException.
     */
    override fun getTextSolutionData(): Single<TextSolutionDataEntity> = Single.defer {
        currentTextSolution?.let { Single.just(it) } ?: Single.error(NoSuchElementException("no text solution opened"))
    }

    /**
     * The assignment runs only when the Completable is subscribed; calling without subscribing
     * leaves the previous solution in place.
     */
    override fun saveTextSolution(textSolutionDataEntity: TextSolutionDataEntity): Completable =
        Completable.fromAction { currentTextSolution = textSolutionDataEntity }

    /**
     * Posts to the shared feedback endpoint with is_report fixed to true; the question id goes out
     * under the key id.
     */
    override fun reportTextSolution(reason: String, reportType: String, comment: String, questionId: String): Completable =
        textSolutionService.reportTextSolution(
            AppUtils.toRequestBody(
                mapOf("type" to reportType, "id" to questionId, "reason_text" to reason, "feedback" to comment, "is_report" to true)
            )
        )

    /**
     * Sends questionId as id and qid as question_id, two separate fields, then maps the response's
     * data into the domain entity.
     */
    override fun fetchTextSolution(
        questionId: String,
        source: String,
        qid: String,
        language: String,
        board: String,
        course: String,
        subject: String,
        chapter: String,
        topic: String
    ): Single<TextSolutionDataEntity> = textSolutionService.getTextSolution(
        AppUtils.toRequestBody(
            mapOf(
                "id" to questionId, "source" to source, "question_id" to qid, "language" to language,
                "board" to board, "course" to course, "subject" to subject, "chapter" to chapter, "topic" to topic
            )
        )
    ).map { textSolutionMapper.mapTextSolution(it.data) }

    /**
     * Only completion or an error comes back to the caller; no response body is read.
     */
    override fun sendTextSolutionRating(
        QuestionId: String,
        Rating: String,
        RatingText: String,
        source: String,
        page: String,
        isManual: Boolean,
        mapId: String
    ): Completable = textSolutionService.sendTextSolutionRating(
        AppUtils.toRequestBody(
            mapOf(
                "question_id" to QuestionId, "rating" to Rating, "rating_text" to RatingText, "source" to source,
                "page" to page, "is_manual" to isManual, "map_id" to mapId
            )
        )
    )
}
