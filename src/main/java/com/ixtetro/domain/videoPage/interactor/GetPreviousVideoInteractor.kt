package com.ixtetro.domain.videoPage.interactor

import com.ixtetro.domain.videopage.repository.VideoRepository

/** The video page's use case that reads back the video kept before this one; the page's view model holds it, no line calls it yet. */
class GetPreviousVideoInteractor(private val videoRepository: VideoRepository)
