// Stand-in for the Ixtelin survey plugin's question model (com.ixtelin.androidsdk.plugins.survey.model),
// which no registry serves: one question of a survey's "questions" array. Types 1 (single choice)
// and 2 (multiple choice) hold their "options" (id, text, next_question_id, is_other); type 4 is a
// RatingQuestion and type 5 a TextQuestion.
package com.ixtelin.androidsdk.plugins.survey.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyQuestion {
    protected final JSONObject json;

    protected SurveyQuestion(JSONObject json) throws JSONException {
        this.json = json;
        json.getInt("id");
        json.getInt("type");
    }

    public static SurveyQuestion fromJson(JSONObject json) throws JSONException {
        switch (json.getInt("type")) {
            case 4:
                return new RatingQuestion(json);
            case 5:
                return new TextQuestion(json);
            default:
                return new SurveyQuestion(json);
        }
    }

    public int getId() {
        return json.optInt("id");
    }

    public int getType() {
        return json.optInt("type");
    }

    public String getText() {
        return json.optString("question", "");
    }

    public boolean isRequired() {
        return json.optBoolean("is_required", false);
    }

    /** The action button's text on this question, or null to keep the button's text. */
    public String getButtonText() {
        return json.isNull("button_text") ? null : json.optString("button_text");
    }

    public JSONArray getOptions() {
        JSONArray options = json.optJSONArray("options");
        return options != null ? options : new JSONArray();
    }
}
