/*
 * Implements the domain quiz repository by fetching a page of active quizzes from the service and
 * mapping every result to a domain entity before it reaches callers.
 */
package com.ixtetro.data.quiz.repository

import com.ixtetro.data.quiz.mapper.QuizDetailsMapper
import com.ixtetro.data.quiz.remote.QuizService
import com.ixtetro.domain.quiz.repository.QuizRepository
import com.ixtetro.domain.quizLibrary.entities.QuizDetailsEntity
import io.reactivex.Single

class QuizRepositoryImpl(
    private val quizService: QuizService,
    private val quizDetailsEntityMapper: QuizDetailsMapper,
) :
    QuizRepository {
    override fun fetchQuizzes(page: Int): Single<List<QuizDetailsEntity>> {
        return quizService.getActiveQuizzes(page).map {
            // Only the envelope's data list is read, and each element is mapped in order.
            it.data.map { apiQuiz -> quizDetailsEntityMapper.mapQuizDetails(apiQuiz) }
        }
    }
}
