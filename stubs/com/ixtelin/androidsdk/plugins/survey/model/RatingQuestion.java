// Stand-in for the Ixtelin survey plugin's rating question (com.ixtelin.androidsdk.plugins.survey.model),
// which no registry serves: a type 4 question rated 1 to its "max_rating" (5 when unset), whose
// "next_question" object maps each rating ("1", "2" ...) to the id of the question that follows.
package com.ixtelin.androidsdk.plugins.survey.model;

import org.json.JSONException;
import org.json.JSONObject;

public class RatingQuestion extends SurveyQuestion {

    RatingQuestion(JSONObject json) throws JSONException {
        super(json);
    }

    public int getMaxRating() {
        return json.optInt("max_rating", 5);
    }

    public JSONObject getNextQuestionConfig() {
        JSONObject next = json.optJSONObject("next_question");
        return next != null ? next : new JSONObject();
    }
}
