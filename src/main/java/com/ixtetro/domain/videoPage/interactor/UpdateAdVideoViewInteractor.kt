package com.ixtetro.domain.videoPage.interactor

import com.ixtetro.domain.videopage.repository.VideoRepository

/** The player's use case that reports how much of an ad video was watched; the player's view model holds it, no line calls it yet. */
class UpdateAdVideoViewInteractor(private val videoRepository: VideoRepository)
