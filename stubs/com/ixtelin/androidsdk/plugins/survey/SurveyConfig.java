// Stand-in for the Ixtelin survey plugin's SurveyConfig (com.ixtelin.androidsdk.plugins.survey),
// which no registry serves: a survey's UI configuration, read from the JSON its launch hands on
// (its "questions" array, one SurveyQuestion each, and its flags, texts and colours).
package com.ixtelin.androidsdk.plugins.survey;

import com.ixtelin.androidsdk.plugins.survey.model.SurveyQuestion;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class SurveyConfig {
    private final JSONObject ui;
    private final String surveyId;
    private final List<SurveyQuestion> questions = new ArrayList<>();

    /** Reads the survey's UI JSON; uuid is the survey's id, name its name, which nothing reads. */
    public SurveyConfig(String uiJson, String uuid, String name) throws JSONException {
        ui = new JSONObject(uiJson);
        surveyId = uuid;
        JSONArray items = ui.getJSONArray("questions");
        for (int i = 0; i < items.length(); i++) {
            questions.add(SurveyQuestion.fromJson(items.getJSONObject(i)));
        }
    }

    public String getSurveyId() {
        return surveyId;
    }

    public List<SurveyQuestion> getQuestions() {
        return questions;
    }

    /** True when each answer names the question that follows it (next_question_id). */
    public boolean isBranchingEnabled() {
        return ui.optBoolean("is_branching_enabled", false);
    }

    public boolean isSuccessMessageEnabled() {
        return ui.optBoolean("is_success_message_enabled", false);
    }

    public String getSuccessMessage() {
        return ui.optString("success_message", "");
    }

    public boolean optBoolean(String name, boolean fallback) {
        return ui.optBoolean(name, fallback);
    }

    public String optString(String name, String fallback) {
        return ui.optString(name, fallback);
    }
}
