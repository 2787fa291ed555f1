// Stand-in for the Ixtelin real-time UI plugin's TextStyle (com.ixtelin.androidsdk.plugins.realtimeui.config),
// which no registry serves: how one text of a walkthrough step (a button or the counter) looks, read
// from its JSON.
package com.ixtelin.androidsdk.plugins.realtimeui.config;

import org.json.JSONObject;

public class TextStyle {
    private final JSONObject json;

    public TextStyle(JSONObject json) {
        this.json = json;
    }

    public String getText() {
        return json.optString("text");
    }

    /** "bold", "italic", "bold_italic" or "normal". */
    public String getStyle() {
        return json.optString("style", "normal");
    }

    /** A colour such as "#FFFFFF", or null for no background. */
    public String getBackgroundColor() {
        return json.has("bg_color") ? json.optString("bg_color") : null;
    }

    public boolean isHtml() {
        return json.optBoolean("html", false);
    }

    /** In sp. */
    public float getSize() {
        return (float) json.optDouble("size", 14);
    }

    /** The name of a font asset, or empty for the default. */
    public String getFont() {
        return json.optString("font");
    }

    public String getColor() {
        return json.optString("color", "#FFFFFF");
    }

    /** In dp. */
    public float getVerticalMargin() {
        return (float) json.optDouble("margin_v", 16);
    }

    /** In dp. */
    public float getHorizontalMargin() {
        return (float) json.optDouble("margin_h", 16);
    }
}
