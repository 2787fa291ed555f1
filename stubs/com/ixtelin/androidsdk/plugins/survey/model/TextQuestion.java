// Stand-in for the Ixtelin survey plugin's text question (com.ixtelin.androidsdk.plugins.survey.model),
// which no registry serves: a type 5 question answered in free text, whose "next_question" object
// holds the "next_question_id" that follows an answer.
package com.ixtelin.androidsdk.plugins.survey.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TextQuestion extends SurveyQuestion {

    TextQuestion(JSONObject json) throws JSONException {
        super(json);
    }

    public String getHint() {
        return json.optString("hint", "");
    }

    public JSONObject getNextQuestionConfig() {
        JSONObject next = json.optJSONObject("next_question");
        return next != null ? next : new JSONObject();
    }
}
