/*
 * Groups a NotificationPayload with a NotificationCompat.Builder, an Intent and an int request
 * code into one unit whose fields are fixed by the constructor and not checked for null.
 */
package com.moengage.pushbase.model;

import android.content.Intent;

import androidx.core.app.NotificationCompat;

/**
 * The classes serve as model classes supported internally in library.
 */

public class PendingNotification {
    public final NotificationPayload payload;
    public final NotificationCompat.Builder builder;
    public final Intent intent;
    public final int requestCode;

    public PendingNotification(NotificationPayload payload, NotificationCompat.Builder builder, Intent intent, int requestCode) {
        this.payload = payload;
        this.builder = builder;
        this.intent = intent;
        this.requestCode = requestCode;
    }
}
