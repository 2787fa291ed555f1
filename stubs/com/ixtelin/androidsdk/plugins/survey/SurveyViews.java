// Stand-in for the Ixtelin survey plugin's SurveyViews (com.ixtelin.androidsdk.plugins.survey),
// which no registry serves: colours the survey's views from the "#RRGGBB" strings of its
// configuration. A colour that does not parse leaves the view as it is.
package com.ixtelin.androidsdk.plugins.survey;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class SurveyViews {
    private SurveyViews() {
    }

    /** The colour resource as "#RRGGBB". */
    public static String getColorString(Resources resources, int colorResource) {
        return String.format("#%06X", resources.getColor(colorResource, null) & 0xFFFFFF);
    }

    /** The colour the string names, or fallback when it names none. */
    public static int parseColor(String color, int fallback) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException | NullPointerException e) {
            return fallback;
        }
    }

    public static void applyBackgroundColor(String color, View view) {
        try {
            view.setBackgroundColor(Color.parseColor(color));
        } catch (IllegalArgumentException | NullPointerException ignored) {
        }
    }

    public static void applyTextColor(String color, TextView view) {
        try {
            view.setTextColor(Color.parseColor(color));
        } catch (IllegalArgumentException | NullPointerException ignored) {
        }
    }

    public static void applyImageColor(String color, ImageView view) {
        try {
            view.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
        } catch (IllegalArgumentException | NullPointerException ignored) {
        }
    }
}
