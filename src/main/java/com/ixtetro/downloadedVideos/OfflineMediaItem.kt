/*
 * Describes one offline video with its source URLs, licence and subscription expiry times,
 * download status and creation time.
 */
package com.ixtetro.downloadedVideos

import java.util.Date

data class OfflineMediaItem(
    val id: Long = 0,

    val videoUrl: String,
    val questionId: Int,
    val title: String?,
    val drmLicenseUrl: String?,
    val thumbUrl: String?,
    val licenceExpireDate: Long,
    val mediaType: String?,
    val aspectRatio: String?,
    val subscriptionExpireDate: Long,
    val status: DownloadStatus = DownloadStatus.INITIAL,
    val createdAt: Date = Date()
) {

    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it, and
     * copies start unselected.
     */
    var selected: Boolean = false
}
