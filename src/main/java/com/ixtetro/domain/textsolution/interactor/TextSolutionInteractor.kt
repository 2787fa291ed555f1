package com.ixtetro.domain.textsolution.interactor

import com.ixtetro.domain.textsolution.entities.TextSolutionDataEntity
import com.ixtetro.domain.textsolution.repository.TextSolutionRepository
import io.reactivex.Single

/**
 * The text solution of the question the screen was opened with, for its page, kept as the
 * screen's current solution once loaded.
 */
class TextSolutionInteractor(private val textSolutionRepository: TextSolutionRepository) {

    fun execute(param: Param): Single<TextSolutionDataEntity> =
        textSolutionRepository.fetchTextSolution(
            param.questionId, param.page, param.questionId, param.language, "", "", "", "", ""
        ).flatMap { solution -> textSolutionRepository.saveTextSolution(solution).toSingleDefault(solution) }

    data class Param(val questionId: String, val page: String, val language: String = "")
}
