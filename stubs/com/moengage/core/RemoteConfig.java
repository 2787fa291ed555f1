// Stand-in for the MoEngage SDK's RemoteConfig (com.moengage.core), which no registry serves.
// The real values come from MoEngage's servers, which are not here: this holds the defaults the
// SDK starts with, so the app and its features count as enabled.
package com.moengage.core;

public class RemoteConfig {
    private static final RemoteConfig CONFIG = new RemoteConfig();

    public boolean isAppEnabled = true;
    public boolean isRealTimeTriggerEnabled = true;
    public boolean isMiPushEnabled = true;

    public static RemoteConfig getConfig() {
        return CONFIG;
    }
}
