/*
 * A subject entry in the home feed, with every field nullable.
 */
package com.ixtetro.domain.homefeed.entites.model

import androidx.annotation.Keep

@Keep
class SubjectHomeFeedEntity(
    val id: Int?,
    val image: String?,
    val subject: String?,
    val display: String?,
    val isActive: Int?
) : HomeFeedItem {
    companion object {
        /**
         * Type tag for this item, distinct from the subject list's tag.
         */
        const val type = "SUBJECT_QUESTION"
    }
}
