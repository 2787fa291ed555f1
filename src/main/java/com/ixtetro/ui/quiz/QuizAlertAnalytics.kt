/*
 * Turns quiz-alert views into analytics events: each method puts its arguments into a fresh string
 * map, gives the event a fixed name and publishes it at once through the injected publisher.
 */
package com.ixtetro.ui.quiz

import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent

import java.util.HashMap

class QuizAlertAnalytics(private val analyticsPublisher: AnalyticsPublisher) {
    fun trackQuizAlertViewNew(item: String, popupTitle: String) {
        val properties = HashMap<String, String>()
        properties["StudentId"] = item
        properties["quiz_title"] = popupTitle
        val quizAlertViewProperty = AnalyticsEvent("QuizAlertViewNew", properties)
        analyticsPublisher.publishEvent(quizAlertViewProperty)
    }

    fun trackQuizAlertView(item: String) {
        val properties = HashMap<String, String>()
        properties["StudentId"] = item
        // Only StudentId is sent here, so this event carries no quiz_title key.
        val quizAlertViewProperty = AnalyticsEvent("QuizAlertView", properties)
        analyticsPublisher.publishEvent(quizAlertViewProperty)
    }
}
