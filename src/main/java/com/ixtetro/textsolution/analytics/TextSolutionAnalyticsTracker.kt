/*
 * Turns screen actions into named analytics events and hands each one to the injected publisher.
 * Every method builds its own map of string keys to values, wraps it in an event and publishes it
 * immediately, so the methods share no state and can be called in any order. Most events carry the
 * same two keys, QuestionId and source. The play-video method also reports the action through the
 * Branch SDK singleton.
 */
package com.ixtetro.textsolution.analytics

import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.analytics.model.StructuredEvent
import io.branch.referral.Branch
import org.json.JSONObject

class TextSolutionAnalyticsTracker constructor(
        private val analyticsPublisher: AnalyticsPublisher
) {


    /**
     * This is the only event here that passes clevertap = true; the other methods leave that
     * argument out.
     */
    fun sendCameraButtonClick(source: String) {
        val eventMap = hashMapOf<String, Any>()
        eventMap["viewSource"] = source
        val analyticsEvent = AnalyticsEvent("CameraButton", eventMap, clevertap = true)
        analyticsPublisher.publish(analyticsEvent)
    }

    /**
     * Forwards the caller's structured event unchanged, with no map building.
     */
    fun trackStructuredEvent(eventMap: StructuredEvent) {
        analyticsPublisher.publishStructuredEvent(eventMap)
    }

    /**
     * The caller picks both the name and the keys, so nothing here enforces the QuestionId and
     * source keys that the other methods use.
     */
    fun trackEvent(eventName: String, param: HashMap<String, Any>) {
        val analyticsEvent = AnalyticsEvent(eventName, param)
        analyticsPublisher.publish(analyticsEvent)
    }

    fun trackCommentVideoClick(questionId: String, source: String) {
        val datMap = HashMap<String, Any>().apply {
            this["QuestionId"] = questionId
            this["source"] = source
        }
        val analyticsEvent = AnalyticsEvent("CommentVideoClick", datMap)
        analyticsPublisher.publish(analyticsEvent)
    }

    /**
     * A true flag gives "LikeVideo" and false gives "DisLikeVideo". Both carry the same two keys,
     * so only the event name tells them apart.
     */
    fun trackLikeVideo(like: Boolean, questionId: String, source: String) {
        val eventName = if (like) "LikeVideo" else "DisLikeVideo"
        val datMap = HashMap<String, Any>().apply {
            this["QuestionId"] = questionId
            this["source"] = source
        }
        val analyticsEvent = AnalyticsEvent(eventName, datMap)
        analyticsPublisher.publish(analyticsEvent)
    }

    fun trackShareVideoClick(questionId: String, source: String) {
        val datMap = HashMap<String, Any>().apply {
            this["QuestionId"] = questionId
            this["source"] = source
        }
        val analyticsEvent = AnalyticsEvent("ShareVideoClick", datMap)
        analyticsPublisher.publish(analyticsEvent)
    }

    /**
     * The event goes to the publisher first and to Branch second. The Branch payload uses
     * question_id where the publisher map uses QuestionId, so queries on each side need their own
     * key.
     */
    fun trackPlayVideoClick(questionId: String, source: String) {
        val datMap = HashMap<String, Any>().apply {
            this["QuestionId"] = questionId
            this["source"] = source
        }
        val analyticsEvent = AnalyticsEvent("PlayVideoClick", datMap)
        analyticsPublisher.publish(analyticsEvent)

        // The play click is also reported to Branch
        Branch.getInstance().userCompletedAction("PlayVideoClick", JSONObject().apply {
            put("question_id", questionId)
            put("source", source)
        })
    }
}
