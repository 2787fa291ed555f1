// Stand-in for the Ixtelin survey plugin's QuestionPage (com.ixtelin.androidsdk.plugins.survey.fragments),
// which no registry serves: one question's page, built from apx_layout_question. A choice question
// (type 1 one option, type 2 several) lists a ChoiceOptionView per option in apx_options; a rating
// question (type 4) lists its ratings in apx_rating, each tagged with its value, the chosen one
// with "-" before it; a text question (type 5) has apx_text_respose, tagged with the question's id.
// The containers a question does not use are removed from its page.
package com.ixtelin.androidsdk.plugins.survey.fragments;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.plugins.survey.R;
import com.ixtelin.androidsdk.plugins.survey.SurveyViews;
import com.ixtelin.androidsdk.plugins.survey.model.RatingQuestion;
import com.ixtelin.androidsdk.plugins.survey.model.SurveyQuestion;
import com.ixtelin.androidsdk.plugins.survey.model.TextQuestion;

import org.json.JSONArray;

public class QuestionPage {
    private final SurveyQuestion question;
    private final LinearLayout view;
    private Runnable answerListener;

    public QuestionPage(SurveyQuestion question, Context context) {
        this.question = question;
        view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.apx_layout_question, null);
        view.setTag(question.getId());
        ((TextView) view.findViewById(R.id.apx_question)).setText(question.getText());
        LinearLayout options = view.findViewById(R.id.apx_options);
        LinearLayout ratings = view.findViewById(R.id.apx_rating);
        LinearLayout textBased = view.findViewById(R.id.apx_text_based_question);
        int type = question.getType();
        if (type == 1 || type == 2) {
            addOptions(context, options, question.getOptions(), type == 1);
        } else {
            view.removeView(options);
        }
        if (type == 4) {
            addRatings(context, ratings, ((RatingQuestion) question).getMaxRating());
        } else {
            view.removeView(ratings);
        }
        if (type == 5) {
            EditText response = textBased.findViewById(R.id.apx_text_respose);
            response.setTag(question.getId());
            response.setHint(((TextQuestion) question).getHint());
            response.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable text) {
                    answerChanged();
                }
            });
        } else {
            view.removeView(textBased);
        }
    }

    private void addOptions(Context context, final LinearLayout options, JSONArray items, final boolean single) {
        for (int i = 0; i < items.length(); i++) {
            final ChoiceOptionView option = new ChoiceOptionView(context, items.optJSONObject(i));
            option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    if (single) {
                        for (int j = 0; j < options.getChildCount(); j++) {
                            ((ChoiceOptionView) options.getChildAt(j)).setChosen(false);
                        }
                        option.setChosen(true);
                    } else {
                        option.setChosen(!option.isChosen());
                    }
                    answerChanged();
                }
            });
            options.addView(option);
        }
    }

    private void addRatings(Context context, final LinearLayout ratings, int maxRating) {
        for (int value = 1; value <= maxRating; value++) {
            final TextView rating = new TextView(context);
            rating.setText(String.valueOf(value));
            rating.setTag(String.valueOf(value));
            rating.setGravity(Gravity.CENTER);
            rating.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            rating.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    for (int j = 0; j < ratings.getChildCount(); j++) {
                        markRating((TextView) ratings.getChildAt(j), ratings.getChildAt(j) == clicked);
                    }
                    answerChanged();
                }
            });
            markRating(rating, false);
            ratings.addView(rating);
        }
    }

    private static void markRating(TextView rating, boolean chosen) {
        String value = ((String) rating.getTag()).replace("-", "");
        rating.setTag(chosen ? "-" + value : value);
        int color = chosen ? R.color.apx_submit_button_bg_color_green_inactive : R.color.apx_color_white;
        SurveyViews.applyBackgroundColor(SurveyViews.getColorString(rating.getResources(), color), rating);
    }

    private void answerChanged() {
        if (answerListener != null) {
            answerListener.run();
        }
    }

    /** Runs the listener each time an option, a rating or the text response changes. */
    void setAnswerListener(Runnable listener) {
        answerListener = listener;
    }

    /** True when an option or a rating is chosen or a text response is typed. */
    boolean isAnswered() {
        for (int id : new int[] {R.id.apx_options, R.id.apx_rating}) {
            LinearLayout items = view.findViewById(id);
            for (int i = 0; items != null && i < items.getChildCount(); i++) {
                View item = items.getChildAt(i);
                if (item instanceof ChoiceOptionView ? ((ChoiceOptionView) item).isChosen()
                        : ((String) item.getTag()).startsWith("-")) {
                    return true;
                }
            }
        }
        EditText response = view.findViewById(R.id.apx_text_respose);
        return response != null && response.getText().length() > 0;
    }

    SurveyQuestion getQuestion() {
        return question;
    }

    LinearLayout getView() {
        return view;
    }
}
