/*
 * Mutable record of one push notification's settings: text, image, channel, buttons, inbox,
 * dismissal and display flags, plus the Bundle it was built from. Only that Bundle is needed at
 * construction; every other field is public and assigned directly after the object exists, so
 * readers must allow for values that were never set.
 */
package com.moengage.pushbase.model;

import android.os.Bundle;

import com.moengage.core.SdkConfig;

import java.util.List;

/**
 * The classes serve as model classes supported internally in library.
 */

public class NotificationPayload {
    public String notificationType;
    public NotificationText text;
    public String imageUrl;
    public String channelId;
    public String defaultAction;
    public long inboxExpiry;
    public String campaignId;
    public List<NotificationButton> actionButtonList;
    public boolean enableDebugLogs;
    public Bundle payload;
    /**
     * Only four fields start with non-zero defaults: this one, shouldDismissOnClick, campaignTag
     * and shouldShowMultipleNotification. All other fields begin as null, 0 or false.
     */
    public long autoDismissTime = -1;
    public boolean shouldDismissOnClick = true;
    public boolean pushToInbox;
    public boolean shouldIgnoreInbox;
    public String campaignTag = "general";
    public boolean isRichPush;
    public boolean isPersistent;
    /**
     * Copied once, when the object is created, so a later change to the SDK push config does not
     * reach payloads already built. Construction throws if SdkConfig.getInstance() or its
     * pushConfig is null.
     */
    public boolean shouldShowMultipleNotification =
            SdkConfig.getInstance().pushConfig.showMultipleNotification;
    public String largeIconUrl;
    public String sound;

    public NotificationPayload(Bundle payload) {
        // Keeps the caller's Bundle object itself, so later edits to that Bundle are visible
        // through payload.
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "{\n" +
                "\"notificationType\": \"" + notificationType + "\" ,\n" +
                " \"text\": " + text + ",\n" +
                " \"imageUrl\": \"" + imageUrl + "\" ,\n" +
                " \"channelId\": \"" + channelId + "\" ,\n" +
                " \"defaultAction\": \"" + defaultAction + "\" ,\n" +
                " \"inboxExpiry\": " + inboxExpiry + ",\n" +
                " \"campaignId\": \"" + campaignId + "\" ,\n" +
                " \"actionButtonList\": " + actionButtonList + ",\n" +
                " \"enableDebugLogs\": " + enableDebugLogs + ",\n" +
                " \"payload\": " + payload + ",\n" +
                " \"autoDismissTime\": " + autoDismissTime + ",\n" +
                " \"shouldDismissOnClick\": " + shouldDismissOnClick + ",\n" +
                " \"pushToInbox\": " + pushToInbox + ",\n" +
                " \"shouldIgnoreInbox\": " + shouldIgnoreInbox + ",\n" +
                " \"campaignTag\": \"" + campaignTag + "\" ,\n" +
                " \"isRichPush\": " + isRichPush + ",\n" +
                " \"isPersistent\": " + isPersistent + ",\n" +
                " \"shouldShowMultipleNotification\": " + shouldShowMultipleNotification + ",\n" +
                " \"largeIconUrl\": \"" + largeIconUrl + "\" ,\n" +
                " \"sound\": \"" + sound + "\" ,\n" +
                "}";
    }
}
