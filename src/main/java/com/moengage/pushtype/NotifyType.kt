package com.moengage.pushtype

/**
 * To denote type of notification action.
 */
internal enum class NotifyType {
      /** Defines type of message in which push payload as pass-through message */
  PASS_THROUGH_MESSAGE,
      /** Defines type of message in which push payload as notification click */
  NOTIFICATION_CLICK
}
