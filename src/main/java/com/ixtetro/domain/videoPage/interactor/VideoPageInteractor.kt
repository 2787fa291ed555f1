package com.ixtetro.domain.videoPage.interactor

import com.ixtetro.domain.videopage.repository.VideoRepository

/** The video page's other calls on the video repository; the page's view model holds it, no line calls it yet. */
class VideoPageInteractor(private val videoRepository: VideoRepository)
