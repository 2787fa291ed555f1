package com.ixtetro.data.repository

import com.ixtetro.data.question.remote.QuestionService
import com.ixtetro.db.RalrelorDatabase

/** The student's asked questions: the service, and the answers kept in the local database. */
class QuestionRepository(
    private val questionService: QuestionService,
    private val database: RalrelorDatabase
) {

    /** Removes the stored answer of a question (its match and all rows that hang on it). */
    fun permanentDeleteQuestionById(questionId: String) {
        database.matchQuestionDao().delete(questionId).blockingAwait()
    }
}
