/*
 * Obtains FCM push tokens for the SDK and hands them to TokenHandler.processToken, retrying failed
 * fetches on a one-thread scheduler. registerForPush starts a sender-id token fetch when a sender
 * id is configured, and it also starts the default instance-id request. A failure or an empty
 * token calls scheduleTokenRegistrationRetry, whose runnable calls registerForPush again. Retries
 * therefore chain until a token arrives, registration is disabled, or the app goes to background.
 * The controller registers itself as a background listener, so goingToBackground can shut the
 * scheduler down, and the next retry builds a new one.
 */
package com.moengage.firebase

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.firebase.messaging.RemoteMessage
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.ConfigurationProvider
import com.moengage.core.ListenerRegistry
import com.moengage.core.Logger2
import com.moengage.core.MoEConstants
import com.moengage.core.MoEUtils
import com.moengage.core.SdkConfig
import com.moengage.core.listeners.AppBackgroundListener
import com.moengage.firebase.base.PushMessageListener2
import com.moengage.firebase.base.PushTokenListener
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class FcmController private constructor() : AppBackgroundListener {

    private val TAG: String = "FCM_4.0.02_FcmController"

    /**
     * Stays null until the first retry, and is replaced by a fresh one-thread pool whenever
     * goingToBackground has shut the previous one down.
     */
    private var retryExecutor: ScheduledExecutorService? = null

    /**
     * Registration happens at construction, and getInstance constructs the shared controller once,
     * so background events reach that single instance.
     */
    init {
        ListenerRegistry.getInstance().addBackgroundListener(this)
    }

    companion object {
        private var instance: FcmController? = null

        /**
         * Double-checked creation: later calls take the unsynchronized read, and the second check
         * inside the lock keeps two racing first calls from building two controllers.
         */
        fun getInstance(): FcmController {
            return instance ?: synchronized(FcmController::class.java) {
                instance ?: FcmController().also { instance = it }
            }
        }
    }

    override fun goingToBackground(context: Context) {
        try {
            Logger2.verbose(TAG + " goingToBackground() : Will shutdown scheduler.")
            // shutdownNow drops retries still waiting in the queue, so no registration attempt
            // fires while the app is in background.
            if (retryExecutor != null && retryExecutor?.isShutdown == false) {
                retryExecutor?.shutdownNow()
            }
        } catch (e: Exception) {
            Logger2.error(TAG + " goingToBackground() : ", e)
        }
    }

    fun registerForPush(context: Context) {
        try {
            Logger2.verbose(TAG + " getPushToken() : Will try to register for push.")
            // Returns early when FCM registration is off or push is disabled for the app, so
            // scheduled retries also stop once push is disabled.
            if (!isPushRegistrationEnabled(context)) return

            // The sender-id fetch runs in addition to the default registration below, not instead
            // of it, so both paths may reach processToken.
            if (!MoEUtils.isEmptyString(SdkConfig.getInstance().pushConfig.senderId)) {
                Logger2.verbose(TAG + " getPushToken() : Sender-id is set by the client, will use it for push token registration.")
                fetchSenderIdToken(context)
            }

            Logger2.verbose(TAG + " getPushToken() : Regular app registration.")
            // The request completes asynchronously; its listener passes a non-empty token to
            // processToken and schedules a retry on a failed task, an empty token or an exception.
            FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(object : OnCompleteListener<InstanceIdResult> {
                override fun onComplete(task: Task<InstanceIdResult>) {
                    try {
                        if (!task.isSuccessful) {
                            Logger2.error(TAG + " onComplete() : Task<InstanceIdResult> failed. ", task.exception)
                            scheduleTokenRegistrationRetry(context)
                            return
                        }

                        val token = task.result.token
                        if (MoEUtils.isEmptyString(token)) {
                            scheduleTokenRegistrationRetry(context)
                            return
                        }

                        val registeredBy: String = MoEConstants.ATTRIBUTE_TOKEN_REGISTERED_MOE
                        TokenHandler.processToken(context, token, registeredBy)
                    } catch (e: Exception) {
                        Logger2.error("$TAG onComplete() : ", e)
                        scheduleTokenRegistrationRetry(context)
                    }
                }
            })
        } catch (e: Exception) {
            Logger2.error("$TAG getPushToken() : ", e)
        }
    }

    /**
     * Tokens delivered here are never retried: a disabled registration or a null or blank token is
     * only logged and dropped.
     */
    fun onNewToken(context: Context, token: String?) {
        try {
            if (!isPushRegistrationEnabled(context)) {
                Logger2.warn("$TAG onNewToken() : Ignoring token as MoEngage is not registering for push")
                return
            }

            if (token.isNullOrBlank()) {
                Logger2.warn("$TAG onNewToken() : Generated token is empty, returning")
                return
            }

            val registeredBy: String = MoEConstants.ATTRIBUTE_TOKEN_REGISTERED_MOE
            TokenHandler.processToken(context, token, registeredBy)
        } catch (e: Exception) {
            Logger2.error("$TAG onNewToken() : ", e)
        }
    }

    /**
     * The listener check is queued on the main thread, while the push listener below is called
     * synchronously on the caller's thread; with no push listener set, the message goes nowhere.
     */
    fun notifyMessageReceived(context: Context, message: RemoteMessage) {
        Handler(Looper.getMainLooper()).post {
            try {
                val listener: PushTokenListener? = MoEFireBaseHelper.getInstance().getTokenListener()
                // a set token listener raises an exception that is logged below
                if (listener != null) throw NullPointerException()
            } catch (e: Exception) {
                Logger2.error("$TAG notifyListeners: Exception: ", e)
            }
        }

        val listener: PushMessageListener2? = MoEFireBaseHelper.getInstance().getPushListener()
        listener?.onMessageReceived(context, message)
    }

    private fun fetchSenderIdToken(context: Context) {
        // The token is requested with the "FCM" scope for the configured sender id; a null or
        // empty result schedules the same retry as the default path.
        val token = FirebaseInstanceId.getInstance().getToken(SdkConfig.getInstance().pushConfig.senderId, "FCM")
        if (token == null || MoEUtils.isEmptyString(token)) {
            Logger2.warn("$TAG getPushTokenForSenderId() : Empty token returned. Scheduling a retry.")
            scheduleTokenRegistrationRetry(context)
            return
        }

        Logger2.verbose("$TAG getPushTokenForSenderId() : Token: $token")
        val registeredBy: String = MoEConstants.ATTRIBUTE_TOKEN_REGISTERED_MOE
        TokenHandler.processToken(context, token, registeredBy)
    }

    // Schedules one token registration attempt after the configured retry interval
    private fun scheduleTokenRegistrationRetry(context: Context) {
        // Nothing is scheduled while the app is in background, matching the shutdown in
        // goingToBackground; a fetch that fails there is not retried until registerForPush is
        // called again.
        if (MoEHelper.isAppInBackground()) return

        Logger2.verbose("$TAG scheduleTokenRegistrationRetry() : Will schedule token registration retry.")

        // A shut-down executor rejects new tasks, so a new pool is created after goingToBackground
        // has stopped the old one.
        if (retryExecutor == null || retryExecutor?.isShutdown == true) {
            retryExecutor = Executors.newScheduledThreadPool(1)
        }

        val retryRunnable = Runnable {
            Logger2.verbose("$TAG run() : Will try attempt to register for token.")
            registerForPush(context)
        }

        // The interval is read in seconds; for example, a tokenRetryInterval of 20 runs
        // registerForPush 20 seconds later. Each failure schedules one more single attempt, so
        // retries chain rather than run at a fixed rate.
        retryExecutor?.schedule(retryRunnable, SdkConfig.getInstance().pushConfig.tokenRetryInterval, TimeUnit.SECONDS)

    }

    /**
     * Both conditions must hold: the SDK config enables FCM registration, and the stored
     * configuration does not mark push as disabled.
     */
    private fun isPushRegistrationEnabled(context: Context): Boolean {
        return SdkConfig.getInstance().pushConfig.isFcmRegistrationEnabled &&
                !ConfigurationProvider.getInstance(context).isPushDisabled()
    }
}
