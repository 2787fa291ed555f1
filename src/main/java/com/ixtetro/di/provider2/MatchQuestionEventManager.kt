package com.ixtetro.di.provider2

import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.matchquestion.model.MatchQuestionViewItem
import com.ixtetro.matchquestion.model.MatchedQuestionsList

/**
 * The match page's analytics: where the question was asked from, the upload's success or failure,
 * and which matched answer was opened, each published through the app's AnalyticsPublisher.
 */
class MatchQuestionEventManager(private val analyticsPublisher: AnalyticsPublisher) {

    /** The screen the question came from, sent with the events that follow. */
    private var source: String = ""

    fun trackSource(source: String) {
        this.source = source
    }

    fun logEvent(event: String, params: HashMap<String, Any>, isExternal: Boolean = false) {
        analyticsPublisher.publishEvent(AnalyticsEvent(event, withSource(params), ignoreSnowplow = !isExternal))
    }

    fun logError(fileSize: String, questionId: Long, url: String, message: String, retried: Boolean) {
        logEvent(
            "Image_upload_Failure",
            hashMapOf(
                "QuestionId" to questionId,
                "file_size" to fileSize,
                "upload_url" to url,
                "error_message" to message,
                "is_retried" to retried
            ),
            true
        )
    }

    fun logMatchedQuestionClick(item: MatchQuestionViewItem, askedQuestionText: String) {
        val matched = item as? MatchedQuestionsList ?: return
        logEvent(
            "match_result_clicked",
            hashMapOf(
                "question_id" to matched.id,
                "position" to matched.index,
                "resource_type" to matched.resourceType,
                "asked_question" to askedQuestionText
            ),
            true
        )
    }

    /** An event of the match page; [needRalrelorParams] sends it to the app's own analytics too. */
    fun sendEvent(event: String, params: HashMap<String, Any>, needRalrelorParams: Boolean = false) {
        logEvent(event, params, needRalrelorParams)
    }

    fun publishEvent(event: String, needRalrelorParams: Boolean) {
        logEvent(event, hashMapOf(), needRalrelorParams)
    }

    /** A matched answer opened from the page, with the flow ([source]) that led there. */
    fun sendMatchResultClickEvent(item: MatchedQuestionsList, source: String) {
        logEvent("MatchResultClick", hashMapOf("QuestionId" to item.id, "source" to source), true)
    }

    fun sendPlayVideoClickEvent(videoId: String, source: String) {
        logEvent("PlayVideoClick", hashMapOf("QuestionId" to videoId, "source" to source), true)
    }

    private fun withSource(params: HashMap<String, Any>): HashMap<String, Any> {
        if (source.isNotEmpty() && !params.containsKey("source")) {
            params["source"] = source
        }
        return params
    }
}
