/*
 * Carries the NCERT card among the similar-video rows: a title, its playlists and a resource type.
 * As a RalrelorViewItem it can sit in SimilarVideoEntity's lists.
 */
package com.ixtetro.domain.similarVideo.entities

import com.ixtetro.domain.common.entities.RalrelorViewItem

/** The NCERT playlists card among the similar videos. */
data class NcertEntity(
    val title: String?,
    val dataList: List<Playlist>,
    val resourceType: String?
) : RalrelorViewItem {

    /**
     * One playlist of the card; every field is nullable, isLast included as a String.
     */
    data class Playlist(
        val id: String?,
        val name: String?,
        val description: String?,
        val isLast: String?,
        val parent: String?,
        val resourceType: String?,
        val studentClass: String?,
        val subject: String?,
        val mainDescription: String?
    )
}
