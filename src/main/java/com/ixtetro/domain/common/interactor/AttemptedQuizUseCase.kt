package com.ixtetro.domain.common.interactor

import com.ixtetro.domain.common.entities.model.ApiPopUpData
import com.ixtetro.domain.common.repository.PopUpRepository
import io.reactivex.Single

/**
 * Fetches the home page's pop-ups (the quiz prompts among them).
 */
class AttemptedQuizUseCase(private val repository: PopUpRepository) {
    fun execute(): Single<ApiPopUpData> = repository.getApiPopUpData()
}
