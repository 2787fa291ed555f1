/*
 * Turns login-flow events into AnalyticsEvent objects and passes each one to the injected
 * AnalyticsPublisher. The two generic methods take an event name and a realtime flag from the
 * caller. The named methods fix the event name and build a small parameter map. Among those, only
 * logLogin passes realtime explicitly.
 */
package com.ixtetro.login.analytics

import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.domain.login.entity.VerifyUserEntity

class LoginAnalytics(private val analyticsPublisher: AnalyticsPublisher) {

    fun logEvent(eventName: String, params: HashMap<String, Any>, realtime: Boolean) {
        analyticsPublisher.publish(AnalyticsEvent(eventName, params, realtime = realtime))
    }

    /**
     * Sends an empty parameter map rather than none, so the event has the same shape as one from
     * logEvent.
     */
    fun logSimpleEvent(eventName: String, realtime: Boolean) {
        analyticsPublisher.publish(AnalyticsEvent(eventName, hashMapOf(), realtime = realtime))
    }

    fun logOneTapLogin(source: String) {
        val params = hashMapOf<String, Any>()
        params["source"] = source
        analyticsPublisher.publish(AnalyticsEvent("onetaplogin", params))
    }

    fun logWhatsappOptinClick(source: String) {
        val params = hashMapOf<String, Any>()
        params["source"] = source
        analyticsPublisher.publish(AnalyticsEvent("whatsappOptinClick", params))
    }

    fun logLogin(verifyUserEntity: VerifyUserEntity) {
        val params = hashMapOf<String, Any>()
        // isNewUser picks the label: true gives "first" and false gives "repeat".
        params["login_status"] = if (verifyUserEntity.isNewUser) "first" else "repeat"
        analyticsPublisher.publish(AnalyticsEvent("Login", params, realtime = true))
    }

    fun logRegistrationComplete(verifyUserEntity: VerifyUserEntity) {
        val params = hashMapOf<String, Any>()
        // The map holds non-null Any values, so studentId and studentUsername must have non-null
        // types for this to compile.
        params["StudentId"] = verifyUserEntity.studentId
        params["StudentUsername"] = verifyUserEntity.studentUsername
        analyticsPublisher.publish(AnalyticsEvent("fb_mobile_complete_registration", params))
    }

}
