// Stand-in for the Ixtelin real-time UI plugin's OnboardingStep (com.ixtelin.androidsdk.plugins.realtimeui),
// which no registry serves: one step of a walkthrough (the view it points at, its HTML, its texts,
// how it moves to the next), read from its JSON.
package com.ixtelin.androidsdk.plugins.realtimeui;

import com.ixtelin.androidsdk.plugins.realtimeui.config.TextStyle;

import org.json.JSONObject;

public class OnboardingStep {
    private final JSONObject json;

    public OnboardingStep(JSONObject json) {
        this.json = json;
    }

    /** The id name of the view the step points at, or null. */
    public String getViewId() {
        return json.has("view_id") ? json.optString("view_id") : null;
    }

    public String getTargetPath() {
        return json.optString("path");
    }

    /** "overlay" (no highlight) or "highlight". */
    public String getLayoutType() {
        return json.optString("layout", "highlight");
    }

    public String getHtml() {
        return json.optString("html");
    }

    public boolean isInteractive() {
        return json.optBoolean("interactive", true);
    }

    /** Milliseconds after which the step moves on by itself; 0 waits. */
    public long getAutoDismissDelay() {
        return json.optLong("auto_dismiss", 0);
    }

    public TextStyle getTopButton() {
        return style("top_button");
    }

    public TextStyle getCounter() {
        return style("counter");
    }

    public TextStyle getBottomRightButton() {
        return style("bottom_right_button");
    }

    public TextStyle getBottomLeftButton() {
        return style("bottom_left_button");
    }

    /** "tran" moves the highlight to the next target, "fade_out" fades the overlay. */
    public String getTransitionType() {
        return json.optString("transition", "tran");
    }

    public long getTransitionDuration() {
        return json.optLong("transition_duration", 300);
    }

    public double getFadeOutOpacity() {
        return json.optDouble("fade_out_opacity", 0);
    }

    public float getCornerRadiusX() {
        return (float) json.optDouble("corner_rx", 7.2);
    }

    public float getCornerRadiusY() {
        return (float) json.optDouble("corner_ry", 7.2);
    }

    /** The walkthrough's options (d_type, dots, d_pad, m_margin ...), or null. */
    public JSONObject getOnboardingConfig() {
        return json.optJSONObject("config");
    }

    private TextStyle style(String name) {
        JSONObject style = json.optJSONObject(name);
        return style == null ? null : new TextStyle(style);
    }
}
