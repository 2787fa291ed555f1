package com.ixtetro.domain.videoPage.interactor

import com.ixtetro.domain.videopage.repository.VideoRepository

/** The player's use case that marks the video onboarding as seen (VideoRepository.markOnboardingViewed); the player's view model holds it, no line calls it yet. */
class PublishViewOnboarding(private val videoRepository: VideoRepository)
