/*
 * Passes the playlist id, tab type and page id unchanged to the NCERT video service and returns
 * its call.
 */
package com.ixtetro.data.repository

import com.ixtetro.data.ncert.remote.NcertSimilarVideoService

/** The videos of an NCERT playlist tab. */
class NcertVideoRepository(private val ncertSimilarVideoService: NcertSimilarVideoService) {

    fun getNcertSimilar(playlistId: String, type: String, pageId: String) =
        ncertSimilarVideoService.getNcertSimilar(playlistId, type, pageId)
}
