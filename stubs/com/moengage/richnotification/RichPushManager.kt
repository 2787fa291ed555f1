// Stand-in for the MoEngage rich-notification module's RichPushManager
// (com.moengage.richnotification), which no registry serves: tells whether a push carries a
// template and has the module's TemplateBuilder draw it. Its callers reach the one instance both
// as `instance` and as `getInstance()`.
package com.moengage.richnotification

import android.content.Context
import com.moengage.pushbase.model.NotificationPayload
import com.moengage.pushbase.model.PendingNotification
import com.moengage.richnotification.builder.TemplateBuilder
import com.moengage.richnotification.parser.TemplateParser

class RichPushManager private constructor() {

    /** A push is a template push when its payload holds a template under [TemplateParser.TEMPLATE_KEY]. */
    fun isTemplatePayload(payload: NotificationPayload): Boolean =
        payload.payload?.containsKey(TemplateParser.TEMPLATE_KEY) == true

    fun isSupported(payload: NotificationPayload): Boolean = isTemplatePayload(payload)

    fun build(context: Context, metaData: PendingNotification): Boolean =
        TemplateBuilder().buildTemplate(context, metaData)

    companion object {
        @get:JvmName("sharedInstance")
        val instance: RichPushManager by lazy { RichPushManager() }

        fun getInstance(): RichPushManager = instance
    }
}
