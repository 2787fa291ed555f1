package com.ixtetro.domain.videoPage.interactor

import com.ixtetro.domain.videopage.repository.VideoRepository

/** The video page's use case that sends the reason of a dislike (VideoRepository.submitDislikeFeedback); the dislike feedback's view model holds it, no line calls it yet. */
class PostVideoDislikeFeedback(private val videoRepository: VideoRepository)
