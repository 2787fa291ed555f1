// Stand-in for the Ixtelin real-time UI plugin's walkthrough starter
// (com.ixtelin.androidsdk.plugins.realtimeui.onboarding), which no registry serves: builds the
// walkthrough (OnboardingManager2) of a configuration over the activity, from its "steps" (one
// OnboardingStep each), for its "screen_name" (the activity's name when absent), with its config id
// as the flow's id.
package com.ixtelin.androidsdk.plugins.realtimeui.onboarding;

import android.app.Activity;

import com.ixtelin.androidsdk.plugins.realtimeui.OnboardingStep;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public final class OnboardingLauncher {
    private OnboardingLauncher() {
    }

    public static void show(Activity activity, JSONObject config) {
        ArrayList<OnboardingStep> steps = new ArrayList<>();
        JSONArray list = config.optJSONArray("steps");
        for (int i = 0; list != null && i < list.length(); i++) {
            steps.add(new OnboardingStep(list.optJSONObject(i)));
        }
        new OnboardingManager2(activity, steps, config.optString("screen_name", activity.getClass().getSimpleName()),
                config.optString("config_id"));
    }
}
