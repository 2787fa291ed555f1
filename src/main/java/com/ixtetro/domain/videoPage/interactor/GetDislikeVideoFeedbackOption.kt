package com.ixtetro.domain.videoPage.interactor

import com.ixtetro.domain.videopage.repository.VideoRepository

/** The video page's use case for the reasons a dislike offers (VideoRepository.getDislikeFeedbackOptions); the dislike feedback's view model holds it, no line calls it yet. */
class GetDislikeVideoFeedbackOption(private val videoRepository: VideoRepository)
