// Stand-in for the Ixtelin survey plugin's host activity (com.ixtelin.androidsdk.plugins.survey),
// which no registry serves: the activity a survey fragment runs in. It hosts the SurveyFragment of
// the survey its intent names (the fragment's arguments), and shows the survey's closing message
// as a toast in the survey's colours.
package com.ixtelin.androidsdk.plugins.survey;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtelin.androidsdk.plugins.survey.fragments.SurveyFragment;

public class IxtelinActivity extends Activity {

    /** A survey page that submits what was answered when the survey is dismissed from outside. */
    public interface SurveyDismissListener {
        /** Returns where the survey was dismissed, such as "question 3". */
        String onDismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Fragment survey = new SurveyFragment();
            survey.setArguments(getIntent().getExtras());
            getFragmentManager().beginTransaction().add(android.R.id.content, survey).commit();
        }
    }

    public void showMessage(String message, boolean isLong, String textColor, String backgroundColor) {
        TextView text = new TextView(getApplicationContext());
        text.setText(message);
        text.setGravity(Gravity.CENTER);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        SurveyViews.applyTextColor(textColor, text);
        SurveyViews.applyBackgroundColor(backgroundColor, text);
        Toast toast = new Toast(getApplicationContext());
        toast.setView(text);
        toast.setDuration(isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
    }
}
