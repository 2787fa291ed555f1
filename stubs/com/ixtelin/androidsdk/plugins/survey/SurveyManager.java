// Stand-in for the Ixtelin survey plugin's SurveyManager (com.ixtelin.androidsdk.plugins.survey),
// which no registry serves. It opens a survey that the context evaluator shows (the survey plugin
// is not bundled; its surveys come with the real-time configurations) in IxtelinActivity. Ixtelin's
// servers are not here, so it sends nothing: it records each submitted set of responses with how
// long the survey was open and whether it was completed.
package com.ixtelin.androidsdk.plugins.survey;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;

import com.ixtelin.androidsdk.core.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class SurveyManager {
    private static final String TAG = SurveyManager.class.getSimpleName();
    private static final SurveyManager INSTANCE = new SurveyManager();
    private final List<JSONObject> submissions = new ArrayList<>();

    private SurveyManager() {
    }

    public static SurveyManager getInstance() {
        return INSTANCE;
    }

    /** Opens the survey of the configuration (its "ui": questions, texts and colours) over the activity. */
    public void show(Activity activity, JSONObject config) {
        JSONObject ui = config.optJSONObject("ui");
        activity.startActivity(new Intent(activity, IxtelinActivity.class)
                .putExtra("uiJson", (ui == null ? new JSONObject() : ui).toString())
                .putExtra("uuid", config.optString("config_id"))
                .putExtra("name", config.optString("name")));
    }

    /** Records a copy of the responses; createdAt is the elapsedRealtime at which the survey opened. */
    public synchronized void submitResponses(JSONObject response, long createdAt, boolean isCompleted) {
        try {
            JSONObject submission = new JSONObject(response.toString());
            submission.put("time_taken", SystemClock.elapsedRealtime() - createdAt);
            submission.put("is_completed", isCompleted);
            submissions.add(submission);
            Logger.d(TAG, "Survey responses recorded: " + submission);
        } catch (JSONException e) {
            Logger.e(TAG, "Survey responses are not JSON", e);
        }
    }
}
