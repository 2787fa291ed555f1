package com.ixtetro.domain.videoPage.interactor

import com.ixtetro.domain.videopage.repository.VideoRepository

/** The video page's likes and dislikes of its video; the page's view model holds it, no line calls it yet. */
class LikedDislikedVideoInteractor(private val videoRepository: VideoRepository)
