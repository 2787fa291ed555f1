package com.ixtetro.utils

import com.ixtelin.androidsdk.core.Attributes
import com.ixtelin.androidsdk.core.IxtelinSDK
import com.ixtetro.AppUtils

/**
 * Hands the signed-in student to the Ixtelin SDK: who the user is, the events of the session, and
 * the properties its in-app messages are targeted by.
 */
object IxtelinUtils {

    /** The student's profile as user information. */
    fun init() {
        val prefs = AppUtils.defaultPrefs()
        val attributes = Attributes()
        attributes.putAttribute("student_id", prefs.getString("student_id", "").orEmpty())
        attributes.putAttribute("student_class", prefs.getString("student_class", "").orEmpty())
        attributes.putAttribute("student_language_code", prefs.getString("student_language_code", "").orEmpty())
        IxtelinSDK.setUserCustomInfo(attributes)
    }

    /** Opens the session's event stream with the main screen's start. */
    fun ixtelinEventsInit() {
        IxtelinSDK.logAppEvent("main_page_open")
    }

    /** The student's plan state, for messages that differ for paying students. */
    fun prefetchUserProperties() {
        val prefs = AppUtils.defaultPrefs()
        val attributes = Attributes()
        attributes.putAttribute("is_vip", prefs.getBoolean("isVip", false))
        attributes.putAttribute("is_trial", prefs.getBoolean("is_trial", false))
        IxtelinSDK.setSessionCustomInfo(attributes)
    }
}
