package com.ixtetro.video

import androidx.annotation.Keep

/**
 * A row of video_status_track: how long a question's video was watched and engaged on a page, and
 * whether its view id has been reported.
 */
@Keep
data class OfflineVideo(
    val id: Long,
    val questionId: String?,
    val videoTime: String?,
    val engageTime: String?,
    val page: String?,
    val studentId: String?,
    val viewId: String?,
    val isViewTracked: Boolean
)
