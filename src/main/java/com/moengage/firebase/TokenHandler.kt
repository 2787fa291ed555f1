/*
 * Acts as the common sink for push tokens from FcmController and MoEFireBaseHelper. processToken
 * strips an optional marker prefix and notifies the push module and listeners. When the result
 * differs from the stored token, it saves it, re-registers the device, and tracks a TOKEN_EVENT
 * plus a registration device attribute. One lock serializes the whole read-compare-write, so two
 * tokens arriving at once on different threads cannot both see the old value.
 */
package com.moengage.firebase

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Logger2
import com.moengage.core.MoEDispatcher
import com.moengage.core.MoEUtils
import com.moengage.core.PropertiesBuilder
import com.moengage.push.PushManager
import org.json.JSONObject

object TokenHandler {

    private val lock: Any = Any()

    /**
     * This runs on every processToken call, whether the token changed or not: PushManager is told
     * synchronously on the caller's thread, and the listener runnable is queued on the main
     * thread.
     */
    private fun notifyTokenListeners(token: String) {
        PushManager.getInstance().onTokenReceived(token)
        val handler = Handler(Looper.getMainLooper())
        handler.post(NotifyListenersRunnable(token))
    }

    private fun stripIdPrefix(token: String): String {
        return if (!MoEUtils.isEmptyString(token) && token.contains("|ID|")) {
            token.substring(7)  // tokens tagged with "|ID|" lose their first 7 characters
        } else {
            token
        }
    }

    /**
     * For example, new "abc" with old null gives true, new "abc" with old "abc" gives false, and
     * an empty new token gives false whatever is stored.
     */
    private fun isTokenChanged(newToken: String, oldToken: String?): Boolean {
        return !MoEUtils.isEmptyString(newToken) && (MoEUtils.isEmptyString(oldToken) || newToken != oldToken)
    }

    private fun trackRegistrationAttribute(context: Context, registeredBy: String) {
        try {
            val attribute = JSONObject()
            attribute.put("moe_p_reg", registeredBy)
            MoEDispatcher.getInstance(context).trackDeviceAttribute(attribute)
        } catch (e: Exception) {
            Logger2.error("FCM_4.0.02_TokenHandler trackDeviceAttributeForRegistration() : ", e)
        }
    }

    private fun trackTokenEvent(registeredBy: String, context: Context) {
        val properties = PropertiesBuilder().apply { addAttribute("registered_by", registeredBy) }.apply { setNonInteractive() }
        MoEHelper.getInstance(context).trackEvent("TOKEN_EVENT", properties)
        trackRegistrationAttribute(context, registeredBy)
    }

    fun processToken(context: Context, pushToken: String, pushRegisteredBy: String) {
        if (MoEUtils.isEmptyString(pushToken)) return

        Logger2.verbose("FCM_4.0.02_TokenHandler processToken() : Will try to process push token. Token: $pushToken " +
                "registered by: $pushRegisteredBy")

        try {
            synchronized(lock) {
                // Listeners receive the raw token with any prefix, while only the stripped value
                // is compared and stored.
                val newToken = stripIdPrefix(pushToken).also {
                    notifyTokenListeners(pushToken)
                }
                val repository = FirebaseRepositoryProvider.getRepository(context)
                val oldToken = repository.token

                val isTokenChanged = isTokenChanged(newToken, oldToken)
                if (isTokenChanged) {
                    // The token is saved before device registration and tracking, so a later call
                    // with the same token sees no change even if those steps throw.
                    repository.token = newToken
                    val sdkInstance = MoEDispatcher.getInstance(context)
                    val userRepository = sdkInstance.getDeviceAddManager()
                    userRepository.registerDevice(context)
                    trackTokenEvent(pushRegisteredBy, context)
                }

                Logger2.verbose("FCM_4.0.02_TokenHandler processToken() oldId: = $oldToken token = $newToken --updating" +
                        "[true/false]: $isTokenChanged")
            }
        } catch (e: Exception) {
            Logger2.error("FCM_4.0.02_TokenHandler processToken() : Exception ", e)
        }
    }
}
