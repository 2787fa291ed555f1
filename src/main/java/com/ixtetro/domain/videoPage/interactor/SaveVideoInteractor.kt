package com.ixtetro.domain.videoPage.interactor

import com.ixtetro.domain.videopage.repository.VideoRepository

/** The video page's use case that keeps the page's video as the current one; the page's view model holds it, no line calls it yet. */
class SaveVideoInteractor(private val videoRepository: VideoRepository)
