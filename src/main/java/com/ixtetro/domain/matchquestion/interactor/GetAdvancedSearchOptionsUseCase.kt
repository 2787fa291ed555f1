/*
 * Looks up advanced search options for one question through the repository and returns the
 * repository's Single unchanged.
 */
package com.ixtetro.domain.matchquestion.interactor

import androidx.annotation.Keep
import com.ixtetro.domain.matchquestion.entities.AdvancedSearchOptionsEntity
import com.ixtetro.domain.repository.MatchQuestionRepository
import io.reactivex.Single

class GetAdvancedSearchOptionsUseCase(
    private val matchQuestionRepository: MatchQuestionRepository
) {
    fun execute(param: Param): Single<AdvancedSearchOptionsEntity> {
        return matchQuestionRepository.getAdvancedSearchOptions(param.questionId)
    }

    /**
     * Keep stops code shrinking from removing or renaming this parameter class.
     */
    @Keep
    data class Param(
            val questionId: String
    )
}
