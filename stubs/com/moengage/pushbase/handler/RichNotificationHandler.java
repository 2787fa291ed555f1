// Stand-in for the MoEngage push module's RichNotificationHandler (com.moengage.pushbase.handler),
// which no registry serves: what the optional rich-notification module offers the push module.
package com.moengage.pushbase.handler;

import android.content.Context;

import com.moengage.pushbase.model.NotificationPayload;
import com.moengage.pushbase.model.PendingNotification;

public interface RichNotificationHandler {
    boolean buildTemplate(Context context, PendingNotification metaData);

    boolean isTemplateSupported(NotificationPayload payload);
}
