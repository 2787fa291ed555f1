package com.ixtetro.domain.videoPage.interactor

import com.ixtetro.domain.videopage.repository.VideoRepository

/** The video page's use case that likes and dislikes of the page's video; the page's view model holds it, no line calls it yet. */
class LikedDislikedVideoInteractor(private val videoRepository: VideoRepository)
