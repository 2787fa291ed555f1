package com.ixtelin.androidsdk.plugins.push;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.application.ActivityChangeListener;

import java.util.concurrent.ConcurrentHashMap;

public class NotificationOpenTracker extends ActivityChangeListener {

    /**
     * Keyed by link in scheme-less host+path form, the same form onActivityResumed builds from the
     * intent URI.
     */
    private ConcurrentHashMap<String, String> notificationIdByLink;
    private static NotificationOpenTracker instance;
    /**
     * False means registered but not yet logged; ids never passed to registerLink are absent and
     * are never logged.
     */
    private ConcurrentHashMap<String, Boolean> openedNotifications;

    private NotificationOpenTracker() {
        notificationIdByLink = new ConcurrentHashMap<>();
        openedNotifications = new ConcurrentHashMap<>();
    }

    public static NotificationOpenTracker getInstance() {
        if (instance == null) instance = new NotificationOpenTracker();
        return instance;
    }

    /**
     * Registering an id again resets its flag to false, so its next open is logged again.
     */
    void registerLink(String notificationId, String link) {
        notificationIdByLink.put(link, notificationId);
        openedNotifications.put(notificationId, false);
    }

    void registerActivityListener() {
        SDKController.getInstance().registerForActivityCallbacks(this);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity.getIntent() != null) {
            Intent i = activity.getIntent();
            if (i.getData() != null) {
                Uri data = i.getData();
                String fullLink = "";
                String host = data.getHost();
                String path = data.getEncodedPath();
                if (path == null) path = "";
                if (host != null) {
                    fullLink = host.replaceAll("www.", "") + path;
                    if (notificationIdByLink.containsKey(fullLink)) {
                        String notificationId = notificationIdByLink.get(fullLink);
                        if (notificationId != null) {
                            // The containsKey check keeps the Boolean from get from being unboxed
                            // when it is null.
                            if (openedNotifications.containsKey(notificationId) && !openedNotifications.get(notificationId)) {
                                Attributes attributes = new Attributes();
                                attributes.putAttribute("notification_id", notificationId);
                                // Holds the full URI including scheme and query, unlike the
                                // trimmed lookup key.
                                attributes.putAttribute("redirect_to", data.toString());
                                IxtelinSDK.logMetaEvent("apx_notification_opened", attributes);
                                openedNotifications.put(notificationId, true);
                            }
                        }
                    }
                }
            }
            // Runs even after the URI path has logged; the flag set there stops the same id from
            // being logged twice.
            if (i.getExtras() != null && i.getExtras().size() > 0 && i.getExtras().containsKey("notification_id")) {
                String notificationId, actionName;
                Attributes attributes = new Attributes();
                notificationId = i.getStringExtra("notification_id");
                actionName = i.getStringExtra("apx_action_name");
                if (notificationId != null && openedNotifications.containsKey(notificationId) && !openedNotifications.get(notificationId)) {
                    attributes.putAttribute("notification_id", notificationId);
                    if (actionName != null && !actionName.isEmpty()) {
                        attributes.putAttribute("button", actionName);
                    }
                    IxtelinSDK.logMetaEvent("apx_notification_opened", attributes);
                    openedNotifications.put(notificationId, true);
                }
            }
        }
    }
}
