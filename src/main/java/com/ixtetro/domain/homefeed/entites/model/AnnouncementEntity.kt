package com.ixtetro.domain.homefeed.entites.model

import androidx.annotation.Keep

/**
 * A top option's announcement: its type and whether it is still to be shown.
 */
@Keep
data class AnnouncementEntity(val type: String, val state: Boolean)
