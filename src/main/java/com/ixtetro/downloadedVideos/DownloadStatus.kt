/*
 * Download states, each paired with a fixed integer code.
 */
package com.ixtetro.downloadedVideos

/**
 * Codes differ from ordinals, e.g. DOWNLOADING has code 0 but ordinal 2.
 */
enum class DownloadStatus(val code: Int) {
    DOWNLOADED(1),
    FAILURE(-1),
    DOWNLOADING(0),
    EXPIRED(2),
    INITIAL(3)
}
