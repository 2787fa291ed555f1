package com.moengage.pushtype

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.moengage.core.Logger
import com.moengage.core.MoEDispatcher
import com.moengage.core.MoEUtils

/**
 * Default token handler for MoEngage SDK register for mi push.
 *
 * @see [TokenRegistrationPolicy]
 * @see [MiPushRepository]
 */
internal object TokenHandler {

  private val lock = Any()

  /**
   * Notifies third-party listeners about new push token.
   *
   * The listeners are notified on the main thread.
   */
  @JvmSynthetic
  private fun notifyListeners(token: String) {
    val handler = Handler(Looper.getMainLooper())
    handler.post(NotifyListenersTask(token))
  }

  /**
   * Processes mi push token.
   *
   * @param [context] application context.
   * @param [token] mi push token.
   * @param [registeredBy] registration type.
   */
  @JvmSynthetic
  internal fun processPushToken(context: Context, token: String, registeredBy: String) {
    // One lock serialises token processing, so concurrent callers cannot both see the old saved
    // token and register twice.
    synchronized(lock) {
      Logger.v("MiPush_2.0.00_TokenHandler processPushToken() : Token: $token, Registered By: $registeredBy")
      if (MoEUtils.isEmptyString(token)) {
        Logger.e("MiPush_2.0.00_TokenHandler processPushToken() : Passed push token is empty no processing required.")
        return
      }
      // Listeners hear every non-empty token, even ones already sent and skipped below.
      notifyListeners(token)
      val repository = MiPushRepositoryProvider.getRepository(context)
      // Token registration policy handles all rules to update android pushToken. Changes to be made in
      // TokenRegistrationPolicy
      val policy = TokenRegistrationPolicy()
      if (policy.isTokenUpdateRequired(repository.getSavedToken(), token)) {
        Logger.v("MiPush_2.0.00_TokenHandler processPushToken() : Will try to send token to server. Token: $token")
        val logoutContributor = MoEDispatcher.getInstance(context)

        // The token is saved only after registerDevice returns. If it throws, the next call still
        // sees a changed token and tries again.
        logoutContributor.getDeviceAddManager().registerDevice(context)

        repository.saveToken(token)
        // Records MI_PUSH as the service that owns the saved token.
        repository.saveServiceName("MI_PUSH")
      } else {
        Logger.v("MiPush_2.0.00_TokenHandler processPushToken() : Token already sent to server. Need not resend again.")
      }
    }
  }

  /**
   * Notifies the registered [com.moengage.mi.listener.MiPushMessageListener] about new push token.
   *
   * @property [token] push token.
   */
  private class NotifyListenersTask(private val token: String) : Runnable {

    override fun run() {
      try {
          // Exceptions from the listener are logged and swallowed, so the posted task never throws
          // on the main thread.
          MoEMiPushHelper.getInstance().listener?.onTokenReceived(token)
      } catch (e: Exception) {
        Logger.e("MiPush_2.0.00_TokenHandler notifyListeners: Exception: ", e)
      }
    }
  }
}
