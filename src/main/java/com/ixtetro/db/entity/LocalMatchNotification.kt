package com.ixtetro.db.entity

import androidx.annotation.Keep

/** A row of match_notification: a notification that came with a cached match answer. */
@Keep
data class LocalMatchNotification(
    val id: Long = 0,
    val event: String,
    val title: String,
    val message: String,
    val image: String,
    val data: String,
    val matchQuestionId: String
)
