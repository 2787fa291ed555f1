package com.ixtetro.domain.common.entities.model

import androidx.annotation.Keep

/** The label on a listing row ("new", a price ...), shown while [state] is set. */
@Keep
data class AnnouncementEntity(val type: String, val state: Boolean)
