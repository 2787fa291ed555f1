/*
 * Wraps the repository's save in its own use case; TextSolutionInteractor calls the same save
 * directly after each fetch.
 */
package com.ixtetro.domain.textsolution.interactor

import com.ixtetro.domain.textsolution.entities.TextSolutionDataEntity
import com.ixtetro.domain.textsolution.repository.TextSolutionRepository
import io.reactivex.Completable

/** Keeps a text solution as the screen's current one. */
class SaveTextSolutionInteractor(private val textSolutionRepository: TextSolutionRepository) {

    /**
     * Returns the repository's Completable as is, so errors come from the repository.
     */
    fun execute(textSolutionDataEntity: TextSolutionDataEntity): Completable =
        textSolutionRepository.saveTextSolution(textSolutionDataEntity)
}
