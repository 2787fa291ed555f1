package com.moengage.pushtype

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Process
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.BackgroundListenerRegistry
import com.moengage.core.Logger
import com.moengage.core.MoEUtils
import com.moengage.core.RemoteConfig
import com.moengage.core.SdkConfig
import com.moengage.core.executor.SdkTask
import com.moengage.core.executor.TaskManager
import com.moengage.core.listeners.AppBackgroundListener
import com.xiaomi.mipush.sdk.l
import com.xiaomi.mipush.sdk.o
import java.lang.reflect.Method
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * The controller responsible for initialising mi push.
 *
 * This also takes care of retrying failed Mi Push token registration.
 */
internal object MiPushController : AppBackgroundListener {

    /**
     * Registers on first access of this object, so once anything here is used, going to background
     * shuts down the retry scheduler.
     */
    init {
      BackgroundListenerRegistry.getInstance().addListener(this)
    }

  /**
   * Created by the first retry and shut down on going to background. It is recreated when the next
   * retry finds it null or shut down.
   */
  private var scheduler: ScheduledExecutorService? = null

  @JvmSynthetic
  private fun canRegisterForPush(context: Context): Boolean {
    // Each failed check returns early, so the system property lookup and the policy only run on
    // Xiaomi devices with registration enabled and push not disabled.
    if (MiPushRepositoryProvider.getRepository(context).isPushDisabled()) {
      return false
    }
    // Fail fast. Return false when minimum requirements are not met.
    if ("Xiaomi" != MoEUtils.getDevice()) {
      return false
    }
    if (!SdkConfig.getInstance().pushConfig.miPushConfig.isRegistrationEnabled) {
      return false
    }
    val miUiVersion = getMiUiVersion()
    Logger.v("MiPush_2.0.00_MiPushController canRegisterForPush() : Mi-Ui version: $miUiVersion")
    // A null version from getMiUiVersion makes the policy return false.
    return TokenRegistrationPolicy().isPushRegistrationAllowed(
        miUiVersion,
        SdkConfig.getInstance(),
        RemoteConfig.getConfig()
      )
  }

  @JvmSynthetic
  private fun initialiseMiPush(context: Context) {
    try {
      Logger.v("MiPush_2.0.00_MiPushController initialiseMiPush() : Will initialise Mi Push if required.")
      // Only the main process calls l.J; any other process returns here without calling it.
      if (!isMainProcess(context)) {
        Logger.v("MiPush_2.0.00_MiPushController initialiseMiPush() : Mi Push service already running need to re-initialise")
        return
      }
      Logger.v("MiPush_2.0.00_MiPushController initialiseMiPush() : Will register for Mi Push")

      /* Re-initialise Mi Push service */

      l.J(
        context.applicationContext,
        SdkConfig.getInstance().pushConfig.miPushConfig.appId, SdkConfig.getInstance().pushConfig.miPushConfig.appKey
      )
    } catch (e: Exception) {
      // Any exception is logged and swallowed; no retry is scheduled from here.
      Logger.e("MiPush_2.0.00_MiPushController initialiseMiPush() : Exception: ", e)
    }
  }

  /**
   * Checks whether current running process is main application process.
   *
   * @param [context] application context.
   */
  @JvmSynthetic
  private fun isMainProcess(context: Context): Boolean {
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val processes = manager.runningAppProcesses
    val packageName = context.packageName
    val pid = Process.myPid()
    // The process counts as main only when both its pid and its name match, the name being the
    // package name.
    processes.forEach {
      if (it.pid == pid && packageName == it.processName) {
        return true
      }
    }
    return false
  }

  /**
   * Handles task for going to background.
   *
   * Will shutdown scheduler immediately.
   */
  override fun goingToBackground() {
    try {
      Logger.v("MiPush_2.0.00_MiPushController goingToBackground() : Will shutdown scheduler.")
      // shutdownNow drops any pending retry; the next scheduleTokenRegistrationRetry builds a new
      // scheduler.
      if (null != scheduler && !scheduler!!.isShutdown) {
        scheduler?.shutdownNow()
      }
    } catch (e: Exception) {
      Logger.e("MiPush_2.0.00_MiPushController goingToBackground() : ", e)
    }
  }

  /**
   * Retrieves the MiUI (Mi UI version) from system properties.
   *
   * MiUI is an Android-based operating system from Xiaomi.
   *
   * @return value of ro.miui.ui.version.code or null
   */
  @JvmSynthetic
  @SuppressLint("PrivateApi")
  fun getMiUiVersion(): String? {
    try {
      // android.os.SystemProperties is hidden API, so it is reached by reflection. Any failure,
      // such as a missing class or method, falls through to null.
      val classLoader = this.javaClass.classLoader
      if (classLoader != null) {
        val systemProperties =
          classLoader.loadClass("android.os.SystemProperties")
        val declaredMethod: Method =
          systemProperties.getDeclaredMethod("get", String::class.java)
        return declaredMethod.invoke(
          systemProperties, "ro.miui.ui.version.code"
        ) as String
      }
    } catch (e: Exception) {
      Logger.e("MiPush_2.0.00_MiPushController getMiUiVersion() : MiUI version not found.")
    }
    return null
  }

  /**
   * Initialises Mi Push if pre-conditions met.
   */
  @JvmSynthetic
  internal fun initMiPushIfRequired(context: Context) {
    Logger.v("MiPush_2.0.00_MiPushController initMiPushIfRequired() : Will try to initialise Mi Push.")
    // The checks and the l.J call run inside an SdkTask handed to TaskManager, not directly on the
    // caller's thread.
    val task = InitialiseTask(context)
    TaskManager.getInstance().startTask(task)
  }

  @JvmSynthetic
  internal fun notifyMessageListeners(context: Context, message: o, type: NotifyType) {
    // The callback is posted to the main looper, so listeners run on the main thread whatever
    // thread calls this.
    Handler(Looper.getMainLooper()).post(NotifyNonMoEngageTask(type, context, message))
  }

  /**
   * Schedule token registration to be retried after configured interval.
   *
   * @param [context] application context.
   */
  @JvmSynthetic
  internal fun scheduleTokenRegistrationRetry(context: Context) {
    try {
      // Retries are only scheduled in the foreground, since going to background shuts the
      // scheduler down.
      if (MoEHelper.isAppInBackground()) {
        return
      }
      Logger.v("MiPush_2.0.00_MiPushController scheduleTokenRegistrationRetry() : Will schedule token registration retry.")
      if (null == scheduler || scheduler!!.isShutdown) {
        scheduler = Executors.newScheduledThreadPool(1)
      }
      // Uses a single-thread pool. The delay is tokenRetryInterval in seconds; with a value of 20
      // the retry runs 20 seconds later.
      scheduler?.schedule(
        RetryTokenRegistrationTask(context), SdkConfig.getInstance().pushConfig.tokenRetryInterval, TimeUnit.SECONDS
      )
    } catch (e: Exception) {
      Logger.e("MiPush_2.0.00_MiPushController scheduleTokenRegistrationRetry() : ", e)
    }
  }

  /**
   * Retries Mi Push token registration.
   *
   * @property [context] application context.
   */
  private class RetryTokenRegistrationTask(private val context: Context) : Runnable {
    /**
     * A retry re-runs every precondition check, not just the l.J call.
     */
    override fun run() = initMiPushIfRequired(context)
  }

  /**
   * Notify [com.moengage.mi.listener.MiPushMessageListener] instance of non-MoEngage Push.
   *
   * @property [notifyType] Type of action for which to notify the listener.
   * @property [context] application context.
   * @property [message] Mi Push message.
   */
  private class NotifyNonMoEngageTask(
    private val notifyType: NotifyType,
    private val context: Context,
    private val message: o
  ) : Runnable {

    override fun run() {
      try {
        // Any other NotifyType is ignored, and a null listener skips the callback.
        when (notifyType) {
          NotifyType.PASS_THROUGH_MESSAGE -> MoEMiPushHelper.getInstance().listener?.onPassThroughMessage(context, message)
          NotifyType.NOTIFICATION_CLICK -> MoEMiPushHelper.getInstance().listener?.onNotificationClicked(context, message)
          else -> {
          }
        }
      } catch (e: Exception) {
        Logger.e("MiPush_2.0.00_MiPushController notifyNonMoEngageMessage() : ", e)
      }
    }
  }

  /**
   * Task to initialise Mi Push.
   *
   * @property context application context.
   */
  private class InitialiseTask(private val context: Context) : SdkTask {

    override fun execute() {
      if (canRegisterForPush(context)) {
        initialiseMiPush(context)
      } else {
        Logger.v("MiPush_2.0.00_MiPushController Pre-conditions not met, cannot initialise Mi Push.")
      }
    }
  }
}
