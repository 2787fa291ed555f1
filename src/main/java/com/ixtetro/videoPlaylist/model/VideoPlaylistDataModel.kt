package com.ixtetro.videoPlaylist.model

import com.ixtetro.common.contentlock.ContentLock

/**
 * The rows of a video playlist screen.
 */
sealed class VideoPlaylistDataModel {

    /**
     * The playlist's header: its title and image, its announcement (a "new" badge) and the content
     * lock that covers it.
     */
    data class PlayListHeaderDataModel(
        val headerTitle: String? = null,
        val headerImageUrl: String = "",
        val announcement: AnnouncementData? = null,
        val contentLock: ContentLock? = null
    ) : VideoPlaylistDataModel()
}

/** An announcement on a playlist header: its type, and whether it is on. */
data class AnnouncementData(
    val type: String? = null,
    val state: Boolean = false
)
