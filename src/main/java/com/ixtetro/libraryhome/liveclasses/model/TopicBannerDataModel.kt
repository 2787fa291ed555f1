/*
 * Single-field record for a banner image URL, tagged by the "banner" type constant.
 */
package com.ixtetro.libraryhome.liveclasses.model

import androidx.annotation.Keep

@Keep
data class TopicBannerDataModel(
    val imageUrl: String?
) {

    companion object {
        const val type: String = "banner"
    }

}
