package com.ixtetro.scheduledquiz.di.model

import androidx.annotation.Keep

/** A subject offered on a scheduled quiz's explore card. */
@Keep
data class ScheduledQuizSubject(
    val title: String?,
    val imageUrl: String?
)
