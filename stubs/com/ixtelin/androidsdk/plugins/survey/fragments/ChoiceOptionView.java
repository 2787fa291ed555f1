// Stand-in for the Ixtelin survey plugin's ChoiceOptionView (com.ixtelin.androidsdk.plugins.survey.fragments),
// which no registry serves: one option of a choice question (its "id" as the view's tag, its "text",
// its "next_question_id" and, when "is_other" is set, a field for the option's own text that shows
// while the option is chosen).
package com.ixtelin.androidsdk.plugins.survey.fragments;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.plugins.survey.R;
import com.ixtelin.androidsdk.plugins.survey.SurveyViews;

import org.json.JSONObject;

public class ChoiceOptionView extends LinearLayout {
    private final int nextQuestionId;
    private final EditText otherText;
    private boolean chosen;

    public ChoiceOptionView(Context context, JSONObject option) {
        super(context);
        setOrientation(VERTICAL);
        setTag(option.optInt("id"));
        nextQuestionId = option.optInt("next_question_id", -1);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        TextView text = new TextView(context);
        text.setId(R.id.apx_text);
        text.setText(option.optString("text"));
        addView(text);
        if (option.optBoolean("is_other", false)) {
            otherText = new EditText(context);
            otherText.setVisibility(GONE);
            addView(otherText);
        } else {
            otherText = null;
        }
        setChosen(false);
    }

    public boolean isChosen() {
        return chosen;
    }

    public void setChosen(boolean chosen) {
        this.chosen = chosen;
        int color = chosen ? R.color.apx_submit_button_bg_color_green_inactive : R.color.apx_color_white;
        SurveyViews.applyBackgroundColor(SurveyViews.getColorString(getResources(), color), this);
        if (otherText != null) {
            otherText.setVisibility(chosen ? VISIBLE : GONE);
        }
    }

    /** The text typed for an "other" option, or null for any other option. */
    public String getOtherText() {
        return otherText != null ? otherText.getText().toString() : null;
    }

    /** The question that follows when this option is chosen, or -1 to end the survey. */
    public int getNextQuestionId() {
        return nextQuestionId;
    }
}
