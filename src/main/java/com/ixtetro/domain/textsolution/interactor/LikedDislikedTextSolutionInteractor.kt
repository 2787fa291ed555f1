package com.ixtetro.domain.textsolution.interactor

import com.ixtetro.domain.textsolution.repository.TextSolutionRepository

/** The text solution's likes and dislikes; only its factory names it, no line calls it yet. */
class LikedDislikedTextSolutionInteractor(private val textSolutionRepository: TextSolutionRepository)
