package com.ixtetro.scheduledquiz.di.model

import androidx.annotation.Keep

/** API model of the scheduled quizzes: the quiz notifications scheduled for the student, as they are stored. */
@Keep
data class QuizData(
    val notifications: List<ScheduledQuizNotificationModel>?
)
