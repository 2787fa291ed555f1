package com.ixtetro.scheduledquiz.di.model

import androidx.annotation.Keep

/** A student on a scheduled quiz's leaderboard card. */
@Keep
data class QuizProfile(
    val name: String?,
    val imageUrl: String?
)
