// Stand-in for the Ixtelin real-time UI plugin's in-app message model
// (com.ixtelin.androidsdk.plugins.realtimeui), which no registry serves: one HTML message and how
// it is shown, read from its JSON configuration.
package com.ixtelin.androidsdk.plugins.realtimeui;

import org.json.JSONObject;

public class InAppMessage {
    private final JSONObject config;

    public InAppMessage(JSONObject config) {
        this.config = config;
    }

    public String getConfigId() {
        return config.optString("config_id");
    }

    public String getMessageName() {
        return config.optString("message_name");
    }

    /** "TOP" or "BOTTOM" shows a popup over the screen; anything else a full-screen page. */
    public String getPosition() {
        return config.optString("position", "TOP");
    }

    public String getHtml() {
        return config.optString("html");
    }

    public boolean isAnimated() {
        return config.optBoolean("animated");
    }

    public long getAnimationDuration() {
        return config.optLong("animation_duration", 300);
    }

    public boolean isDismissibleOnOutsideTouch() {
        return config.optBoolean("dismiss_on_outside_touch", true);
    }

    public boolean isDimBackground() {
        return config.optBoolean("dim_background");
    }

    public double getDimAmount() {
        return config.optDouble("dim_amount", 0.5);
    }

    /** Milliseconds after which the popup closes itself; 0 keeps it open. */
    public long getAutoDismissDelay() {
        return config.optLong("auto_dismiss_delay", 0);
    }
}
