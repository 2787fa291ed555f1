// Stand-in for the Ixtelin real-time UI plugin's PaddingConfig (com.ixtelin.androidsdk.plugins.realtimeui),
// which no registry serves: the padding around a walkthrough's highlight in dp, read from its JSON
// ("top", "left", "right", "bottom").
package com.ixtelin.androidsdk.plugins.realtimeui;

import org.json.JSONObject;

public class PaddingConfig {
    private double top;
    private double left;
    private double right;
    private double bottom;
    private boolean set;

    public void fromJson(JSONObject json) {
        top = json.optDouble("top", 0);
        left = json.optDouble("left", 0);
        right = json.optDouble("right", 0);
        bottom = json.optDouble("bottom", 0);
        set = json.length() > 0;
    }

    public boolean isSet() {
        return set;
    }

    public double getTop() {
        return top;
    }

    public double getLeft() {
        return left;
    }

    public double getRight() {
        return right;
    }

    public double getBottom() {
        return bottom;
    }
}
