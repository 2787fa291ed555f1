/*
 * Groups nested feed items under a title, image and required background color, so one item can
 * contain others.
 */
package com.ixtetro.domain.homefeed.entites.model

import androidx.annotation.Keep

@Keep
class ExamCornerHomeFeedEntity(
    val title: String?,
    val imageUrl: String?,
    val scrollSize: String?,
    val homeFeedItems: List<HomeFeedItem>,
    val playListId: String?,
    val resourceType: String?,
    val backgroundColor: String
) : HomeFeedItem {
    companion object {
        /**
         * The class is not a data class, so equality compares references, not fields.
         */
        const val type = "EXAM_CORNER"
    }
}
