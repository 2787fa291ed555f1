package com.ixtetro.factory

import com.ixtetro.domain.videopageliveclass.model.ApiVideoPageSimilarLiveClass
import com.ixtetro.videopageliveclass.model.VideoPageSimilarLiveClass

/** Maps the API's related live classes of a video to what the video page's live class strip shows. */
class SimilarLiveClassAdapter {

    fun map(response: ApiVideoPageSimilarLiveClass): VideoPageSimilarLiveClass = VideoPageSimilarLiveClass(
        statusTags = response.statusTags.orEmpty(),
        items = response.widgets.filterNotNull(),
        viewAllDeepLink = response.viewAllDeepLink.orEmpty(),
        titleText = response.titleText.orEmpty()
    )
}
