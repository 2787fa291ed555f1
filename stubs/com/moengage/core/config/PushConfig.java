// Stand-in for the MoEngage SDK's push settings (com.moengage.core.config), which no registry
// serves.
package com.moengage.core.config;

public class PushConfig {
    /** Notification icons; -1 when none is set. */
    public int smallIcon = -1;
    public int largeIcon = -1;
    public String senderId;
    /** Seconds before a failed token registration is tried again. */
    public long tokenRetryInterval = 20;
    public boolean isFcmRegistrationEnabled = true;
    public boolean showMultipleNotification;
    public MiPushConfig miPushConfig = new MiPushConfig();

    @Override
    public String toString() {
        return "{\"smallIcon\": " + smallIcon + ", \"largeIcon\": " + largeIcon + ", \"senderId\": \"" + senderId
                + "\", \"tokenRetryInterval\": " + tokenRetryInterval + ", \"isFcmRegistrationEnabled\": "
                + isFcmRegistrationEnabled + ", \"miPushConfig\": " + miPushConfig + "}";
    }
}
