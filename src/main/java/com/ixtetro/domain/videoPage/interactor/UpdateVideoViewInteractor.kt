package com.ixtetro.domain.videoPage.interactor

import com.ixtetro.domain.videopage.repository.VideoRepository

/** The player's use case that reports how much of a video was watched; the player's view model holds it, no line calls it yet. */
class UpdateVideoViewInteractor(private val videoRepository: VideoRepository)
