package com.moengage.pushtype

import android.content.Context
import android.content.Intent
import com.moe.pushlibrary.utils.ImageUtils
import com.moengage.core.Logger
import com.moengage.core.MoEUtils
import com.moengage.core.executor.TaskManager
import com.moengage.mi.listener.MiPushMessageListener
import com.moengage.pushbase.PushHandler
import com.moengage.pushbase.WriteToInboxTask
import com.moengage.pushbase.activities.PushTracker
import com.xiaomi.mipush.sdk.o
import org.json.JSONObject

/**
 * Helper responsible for providing the lifecycle callbacks for Mi Push.
 */
class MoEMiPushHelper private constructor() {

  private val tag = "MiPush_2.0.00_MoEMiPushHelper"

  /**
   * [MiPushMessageListener] callbacks.
   */
  var listener: MiPushMessageListener? = null
    private set

  /**
   * Checks whether push payload is sent from MoEngage.
   * @param [message] push payload.
   * @return `true` if push payload originated from MoEngage Platform; `false` otherwise.
   */
  fun isFromMoEngagePlatform(message: o): Boolean {
    try {
      // Empty content or unparsable JSON returns false. A null bundle from jsonToBundle also falls
      // through to false.
      val payload = message.c()
      if (MoEUtils.isEmptyString(payload)) {
        return false
      }
      val pushBundle = MoEUtils.jsonToBundle(JSONObject(payload))
      pushBundle?.let {
        return PushHandler.getInstance().isFromMoEngagePlatform(it)
      }
    } catch (e: Exception) {
      Logger.e("$tag isFromMoEngagePlatform() : ", e)
    }
    return false
  }

  /**
   * Tracks the notification click.
   * @param [context] application context.
   * @param [message] push payload.
   */
  fun onNotificationClicked(context: Context, message: o) {
    try {
      Logger.v("$tag onNotificationClicked() : Notification clicked Payload: $message")
      val payload = message.c()
      if (MoEUtils.isEmptyString(payload)) {
        Logger.e("$tag onNotificationClicked() : Cannot show message, content is empty.")
        return
      }
      // A null bundle ends handling quietly, and non-MoEngage payloads return without any
      // tracking.
      val pushPayload = MoEUtils.jsonToBundle(JSONObject(payload)) ?: return
      if (!PushHandler.getInstance().isFromMoEngagePlatform(pushPayload)) {
        return
      }
      Logger.v("$tag onNotificationClicked() : Processing notification click.")
      MoEUtils.logBundle(tag, pushPayload)

      val launchIntent = ImageUtils.getRedirectIntent(context)
      launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

      // The time and source are stamped before the inbox write and the tracker extras, so both
      // carry them.
      pushPayload.putLong("MOE_MSG_RECEIVED_TIME", MoEUtils.currentMillis())
      pushPayload.putString("moe_push_source", "pushAmpPlus")

      // The inbox write is handed to TaskManager before PushTracker is started.
      TaskManager.getInstance().addTask(WriteToInboxTask(context, pushPayload))

      /* This intent is used to capture click event back to MoEngage platform. */
      val tracker = Intent(context, PushTracker::class.java)
      // A fresh action per click, built from the current time, keeps separate clicks from matching
      // as the same intent.
      tracker.action = "" + MoEUtils.currentMillis()
      // NEW_TASK lets startActivity work from a non-Activity context such as the application
      // context.
      tracker.flags = Intent.FLAG_ACTIVITY_NEW_TASK
      tracker.putExtras(pushPayload)
      context.startActivity(tracker)
    } catch (e: Exception) {
      Logger.e("$tag onNotificationClicked() : Exception: ", e)
    }
  }

  /**
   * Passes the push payload on to be shown as a notification.
   * @param [context] application context.
   * @param [message] push payload.
   */
  fun passPushPayload(context: Context, message: o) {
    try {
      Logger.v("$tag passPushPayload() : Will try to show push notification.")
      val payload = message.c()
      if (MoEUtils.isEmptyString(payload)) {
        Logger.e("$tag passPushPayload() : Cannot show message, content is empty.")
        return
      }
      val pushPayload = MoEUtils.jsonToBundle(JSONObject(payload)) ?: return
      // This is the same source tag that click handling sets, added before the payload reaches
      // PushHandler.
      pushPayload.putString("moe_push_source", "pushAmpPlus")
      PushHandler.getInstance().handlePushPayload(context, pushPayload)
    } catch (e: Exception) {
      Logger.e("$tag passPushPayload() : ", e)
    }
  }

  /**
   * Singleton instance.
   */
  companion object {

    private var instance: MoEMiPushHelper? = null

    /**
     * Provides instance of [MoEMiPushHelper].
     * @return instance of [MoEMiPushHelper].
     */
    fun getInstance(): MoEMiPushHelper {
      // Double-checked lock on the class object, so only the first caller constructs the helper.
      if (null == instance) {
        synchronized(MoEMiPushHelper::class.java) {
          if (null == instance) {
            instance = MoEMiPushHelper()
          }
        }
      }
      return instance as MoEMiPushHelper
    }
  }
}
