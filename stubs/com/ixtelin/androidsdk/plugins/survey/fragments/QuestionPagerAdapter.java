// Stand-in for the Ixtelin survey plugin's QuestionPagerAdapter (com.ixtelin.androidsdk.plugins.survey.fragments),
// which no registry serves: holds the survey's question pages in the order they are added, and
// enables the action button, in the survey's active or inactive colour, as the shown page is
// answered: an answered page, or an optional one that is not a rating, may go on.
package com.ixtelin.androidsdk.plugins.survey.fragments;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.ixtelin.androidsdk.plugins.survey.R;
import com.ixtelin.androidsdk.plugins.survey.SurveyConfig;
import com.ixtelin.androidsdk.plugins.survey.SurveyViews;
import com.ixtelin.androidsdk.plugins.survey.model.SurveyQuestion;

import java.util.ArrayList;
import java.util.List;

public class QuestionPagerAdapter extends PagerAdapter {
    private final List<QuestionPage> pages = new ArrayList<>();
    private final Resources resources;
    private final SurveyConfig config;
    private final Button actionButton;

    public QuestionPagerAdapter(Resources resources, SurveyConfig config, Button actionButton) {
        this.resources = resources;
        this.config = config;
        this.actionButton = actionButton;
    }

    public void addPage(final QuestionPage page) {
        page.setAnswerListener(new Runnable() {
            @Override
            public void run() {
                updateActionButton(page);
            }
        });
        pages.add(page);
        notifyDataSetChanged();
    }

    /** The view of the page at index, or null when there is none. */
    public LinearLayout getPage(int index) {
        return (index >= 0 && index < pages.size()) ? pages.get(index).getView() : null;
    }

    public int getPageCount() {
        return pages.size();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    private void updateActionButton(QuestionPage page) {
        SurveyQuestion question = page.getQuestion();
        boolean enabled = page.isAnswered() || (!question.isRequired() && question.getType() != 4);
        String color = enabled
                ? config.optString("submit_active_color", SurveyViews.getColorString(resources, R.color.apx_submit_button_bg_color_green))
                : config.optString("submit_inactive_color", SurveyViews.getColorString(resources, R.color.apx_submit_button_bg_color_green_inactive));
        actionButton.setEnabled(enabled);
        SurveyViews.applyBackgroundColor(color, actionButton);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = pages.get(position).getView();
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
