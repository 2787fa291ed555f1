package com.ixtetro.video

import androidx.annotation.Keep

/**
 * A row of video_entity, the videos ViewStatusUpdateWorker caches: the video's name, path, chapter,
 * subject, duration and the local path of its offline copy (null while it has none).
 */
@Keep
data class VideoEntity(
    val id: Long,
    val name: String?,
    val path: String?,
    val chapter: String?,
    val subject: String?,
    val duration: Long,
    val localPath: String?
)
