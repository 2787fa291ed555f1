/*
 * Implements the core MiPushHandler by delegating to MiPushController, which checks preconditions
 * on a queued task.
 */
package com.moengage.pushtype

import android.content.Context
import androidx.annotation.Keep
import com.moengage.core.push.MiPushHandler

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
class MiPushHandlerImpl : MiPushHandler {
  override fun initMiPushIfRequired(context: Context) =
      MiPushController.initMiPushIfRequired(context)
}
