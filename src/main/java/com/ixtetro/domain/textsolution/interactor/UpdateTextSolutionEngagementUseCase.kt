package com.ixtetro.domain.textsolution.interactor

import com.ixtetro.domain.textsolution.repository.TextSolutionRepository

/** Reports the time spent on a text solution; only its factory names it, no line calls it yet. */
class UpdateTextSolutionEngagementUseCase(private val textSolutionRepository: TextSolutionRepository)
