package com.moengage.richnotification

import android.content.Context
import androidx.annotation.Keep
import com.moengage.pushbase.handler.RichNotificationHandler
import com.moengage.pushbase.model.NotificationPayload
import com.moengage.pushbase.model.PendingNotification

/**
 * Kept from shrinking so the class survives by name when it is only reached reflectively or from
 * another module.
 */
@Keep
class RichNotificationHandlerImpl : RichNotificationHandler {

    /**
     * This method can be used to build the rich push template if the notification
     * supports a Rich Push Template, which is determined by [isTemplateSupported].
     * @return true if the template is successfully built.
     */
    override fun buildTemplate(context: Context, metaData: PendingNotification): Boolean {
        // Re-checks support first, so a payload that is not rich or not supported returns false
        // without building.
        if (!isTemplateSupported(metaData.payload)) {
            return false
        }
        return RichPushManager.instance.build(context, metaData)
    }

    /**
     * This method is used to determine if the notification supports a rich push template.
     * @return true if a template is supported.
     */
    override fun isTemplateSupported(payload: NotificationPayload): Boolean {
        // The rich flag is checked before asking RichPushManager, so plain payloads never reach
        // it.
        if (!payload.isRichPush) {
            return false
        }
        return RichPushManager.instance.isSupported(payload)
    }
}
