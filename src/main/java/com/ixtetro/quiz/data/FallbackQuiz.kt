package com.ixtetro.quiz.data

import com.ixtetro.domain.quizLibrary.entities.QuizDetailsEntity
import com.ixtetro.fallbackquiz.db.FallbackQuizDaoProvider
import com.ixtetro.fallbackquiz.db.FallbackQuizModel

/**
 * The fallback quizzes (fallback_quiz_data) that the fallback alarm and its daily work post. The
 * tree names no source of their own, so they are the daily quizzes that the quiz fetch receives.
 */
class FallbackQuiz(private val db: FallbackQuizDaoProvider) {

    /** Stores each quiz not stored yet, as a fallback quiz whose deeplink opens its quiz alert. */
    suspend fun save(quizzes: List<QuizDetailsEntity>) {
        val stored = db.getAll().map { it.questionId }
        db.insertAll(quizzes.filter { it.testId != null && it.testId.toString() !in stored }.map { quiz ->
            FallbackQuizModel(
                viewType = "quiz", btnText = null, heading = null, headingIcon = null,
                deeplink = "ixtetro://quiz?quiz_id=${quiz.testId}", secondaryDeeplink = null,
                description = quiz.description, imageUrl = quiz.imageUrl, overlayImage = null, imageUrls = null,
                subTitle = null, isSkippable = null, title = quiz.title, question = null, optionsMcq = null,
                ocrText = null, questionId = quiz.testId.toString()
            )
        })
    }
}
