package com.ixtetro.db.entity

import androidx.annotation.Keep

/** A row of statusMeta: whether the student liked or viewed a status, and when it was added. */
@Keep
data class StatusMeta(
    val statusId: String,
    val liked: Boolean,
    val viewed: Boolean,
    val addedAt: Long
)
