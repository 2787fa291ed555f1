// Stand-in for the MoEngage Mi push module's message type (com.moengage.mi), which no registry
// serves: how a Mi push message reached the app.
package com.moengage.mi;

public enum MiMessageType {
    NOTIFICATION_CLICK,
    PASS_THROUGH_MESSAGE
}
