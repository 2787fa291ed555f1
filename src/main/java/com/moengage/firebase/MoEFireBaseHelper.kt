/*
 * Acts as the app-facing entry point for FCM. It holds the token and message listeners that
 * FcmController and the token notifier read, and it passes push payloads on to MoEPushHelper. It
 * also accepts tokens the app obtains itself and sends them to TokenHandler marked as registered
 * by the app. Each public method catches and logs its own exceptions.
 */
package com.moengage.firebase

import android.content.Context
import com.moengage.core.ConfigurationProvider
import com.moengage.core.Logger2
import com.moengage.core.MoEConstants
import com.moengage.core.MoEUtils
import com.moengage.firebase.base.PushMessageListener2
import com.moengage.firebase.base.PushTokenListener
import com.moengage.pushbase.MoEPushHelper

class MoEFireBaseHelper private constructor() {

    private val TAG = "FCM_4.0.02_MoEFireBaseHelper"

    private var tokenListener: PushTokenListener? = null
    private var pushListener: PushMessageListener2? = null

    companion object {
        private var instance: MoEFireBaseHelper? = null

        fun getInstance(): MoEFireBaseHelper {
            return instance ?: synchronized(MoEFireBaseHelper::class.java) {
                instance ?: MoEFireBaseHelper().also { instance = it }
            }
        }
    }

    fun getTokenListener(): PushTokenListener? {
        return tokenListener
    }

    fun getPushListener(): PushMessageListener2? {
        return pushListener
    }

    /**
     * Exceptions from the push module are logged here, so a payload that fails to process does not
     * propagate to the caller.
     */
    fun passPushPayload(context: Context, payload: MutableMap<String, String>) {
        try {
            MoEPushHelper.getInstance().handlePushPayload(context, payload)
        } catch (e: Exception) {
            Logger2.error("$TAG passPushPayload() : Exception: ", e)
        }
    }

    /**
     * Unlike FcmController, this path checks only the push-disabled flag and not
     * isFcmRegistrationEnabled, so app-supplied tokens are accepted even when the SDK does not
     * register for FCM itself.
     */
    fun passPushToken(context: Context, token: String) {
        try {
            if (MoEUtils.isEmptyString(token)) {
                Logger2.warn("$TAG passPushToken() : Either Context is null or Token is empty/null.")
                return
            }

            // When push is disabled for the app, a token supplied by the app is rejected here
            // before any processing.
            val isFcmPushOptedOut = ConfigurationProvider.getInstance(context).isPushDisabled()

            if (isFcmPushOptedOut) {
                Logger2.warn("$TAG passPushToken() : Push notification opted out rejecting token.")
                return
            }

            // This app marker becomes the registered_by property of TOKEN_EVENT and the moe_p_reg
            // device attribute when the token turns out to be new.
            val registeredBy = MoEConstants.ATTRIBUTE_TOKEN_REGISTERED_APP
            TokenHandler.processToken(context, token, registeredBy)
        } catch (e: Exception) {
            Logger2.error("$TAG passPushToken() : Exception: ", e)
        }
    }
}
