package com.ixtetro.domain.textsolution.interactor

import com.ixtetro.domain.textsolution.entities.TextSolutionDataEntity
import com.ixtetro.domain.textsolution.repository.TextSolutionRepository
import io.reactivex.Single

/** The text solution on the screen, as the last fetch saved it. */
class GetTextSolutionData(private val textSolutionRepository: TextSolutionRepository) {

    fun execute(): Single<TextSolutionDataEntity> = textSolutionRepository.getTextSolutionData()
}
