/*
 * Describes an announcement by its type and on/off state, defaulting to an empty type and false.
 */
package com.ixtetro.data.homefeed.model.db

import androidx.annotation.Keep

@Keep
data class AnnouncementEntity(
        val type: String = "",
        val state: Boolean = false
)
