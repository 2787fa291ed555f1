/*
 * Turns quiz actions into analytics events, each a fixed event name plus one "TestId" property,
 * and passes them to the injected publisher.
 */
package com.ixtetro.ui.test.quiz

import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent

class QuizAnalytics(private val analyticsPublisher: AnalyticsPublisher) {

    fun logDailyQuizTopicSelection(testId: String) {
        // Each call builds its own map, so one event's properties are never reused by the next
        // call.
        val properties = hashMapOf<String, Any>()
        properties["TestId"] = testId

        analyticsPublisher.publishEvent(AnalyticsEvent("DailyQuizTopicSelection", properties))
    }

    fun logSubmitQuiz(testId: String) {
        val properties = hashMapOf<String, Any>()
        properties["TestId"] = testId

        // Same TestId-only payload as the topic-selection event; only the event name differs.
        analyticsPublisher.publishEvent(AnalyticsEvent("SubmitQuiz", properties))
    }

    fun logViewAnswers(testId: String) {
        val properties = hashMapOf<String, Any>()
        properties["TestId"] = testId

        analyticsPublisher.publishEvent(AnalyticsEvent("ViewAnswers", properties))
    }
}
