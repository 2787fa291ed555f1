package com.ixtetro.domain.quiz.repository

import com.ixtetro.domain.quizLibrary.entities.QuizDetailsEntity
import io.reactivex.Single

/** The active quizzes, a page at a time. */
interface QuizRepository {
    fun fetchQuizzes(page: Int): Single<List<QuizDetailsEntity>>
}
