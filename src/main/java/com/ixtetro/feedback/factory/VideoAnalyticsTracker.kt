/*
 * Wraps an AnalyticsPublisher with helpers that record camera-button, comment, like, share and
 * play actions as AnalyticsEvent objects, or forward prebuilt StructuredEvent values unchanged.
 * Each helper builds a fresh property map, picks a fixed or flag-derived event name, and makes
 * exactly one publish call. The class holds no state besides the injected publisher, so its
 * methods can be called in any order.
 */
package com.ixtetro.feedback.factory

import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.analytics.model.StructuredEvent

class VideoAnalyticsTracker(private val analyticsPublisher: AnalyticsPublisher) {

    fun logCameraButtonClick(source: String) {

        // A new map on each call, so no properties carry over between events; its key viewSource
        // differs from the source key used by the video helpers.
        val eventMap = HashMap<String, Any>()
        eventMap["viewSource"] = source

        // This helper alone forces intelligentClass to true; the video helpers pass neither flag,
        // so AnalyticsEvent's own defaults apply there.
        analyticsPublisher.publishEvent(
            AnalyticsEvent(
                name = "CameraButton",
                properties = eventMap,
                intelligentClass = true
            )
        )
    }

    /**
     * No map or name is built here; the caller's StructuredEvent decides everything that is sent.
     */
    fun logStructuredEvent(eventMap: StructuredEvent) {
        analyticsPublisher.publishStructuredEvent(eventMap)
    }

    /**
     * Both flags default to false, so logEvent("X", map) publishes X with intelligentClass and
     * intelligentTopic off; the caller's map is handed on as is.
     */
    fun logEvent(eventName: String, eventMap: HashMap<String, Any>, intelligentClass: Boolean = false, intelligentTopic: Boolean = false) {

        analyticsPublisher.publishEvent(
            AnalyticsEvent(
                name = eventName,
                properties = eventMap,
                intelligentClass = intelligentClass,
                intelligentTopic = intelligentTopic
            )
        )
    }

    /**
     * Publishes only a name, with an empty properties map; intelligentTopic is not passed.
     */
    fun logSimpleEvent(eventName: String, intelligentClass: Boolean) {
        analyticsPublisher.publishEvent(
            AnalyticsEvent(
                name = eventName,
                properties = HashMap(),
                intelligentClass = intelligentClass
            )
        )
    }

    fun logCommentVideoClick(questionId: String, source: String) {

        val eventMap = HashMap<String, Any>()
        // The capitalised QuestionId and lowercase source keys are repeated exactly by the like,
        // share and play helpers.
        eventMap["QuestionId"] = questionId
        eventMap["source"] = source

        analyticsPublisher.publishEvent(
            AnalyticsEvent(
                name = "CommentVideoClick",
                properties = eventMap
            )
        )
    }

    fun logLikeVideo(isLike: Boolean, questionId: String, source: String) {

        // logLikeVideo(false, "q1", "feed") publishes DisLikeVideo with QuestionId q1 and source
        // feed.
        val eventName = if (isLike) "LikeVideo" else "DisLikeVideo"

        val eventMap = HashMap<String, Any>()
        eventMap["QuestionId"] = questionId
        eventMap["source"] = source

        analyticsPublisher.publishEvent(
            AnalyticsEvent(
                name = eventName,
                properties = eventMap
            )
        )
    }

    fun logShareVideoClick(questionId: String, source: String) {

        val eventMap = HashMap<String, Any>()
        eventMap["QuestionId"] = questionId
        eventMap["source"] = source

        analyticsPublisher.publishEvent(
            AnalyticsEvent(
                name = "ShareVideoClick",
                properties = eventMap
            )
        )

    }

    /**
     * Same payload as the other video helpers; only the event name differs.
     */
    fun logPlayVideoClick(questionId: String, source: String) {

        val eventMap = HashMap<String, Any>()
        eventMap["QuestionId"] = questionId
        eventMap["source"] = source

        analyticsPublisher.publishEvent(
            AnalyticsEvent(
                name = "PlayVideoClick",
                properties = eventMap
            )
        )
    }
}
