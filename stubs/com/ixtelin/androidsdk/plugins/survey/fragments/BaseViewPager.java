// Stand-in for the Ixtelin survey plugin's BaseViewPager (com.ixtelin.androidsdk.plugins.survey.fragments),
// which no registry serves: the pager the survey's questions are laid out in, on androidx's ViewPager.
package com.ixtelin.androidsdk.plugins.survey.fragments;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class BaseViewPager extends ViewPager {

    /** Hears the pager's page changes. */
    public interface PageChangeListener extends OnPageChangeListener {
    }

    public BaseViewPager(Context context, AttributeSet attributes) {
        super(context, attributes);
    }
}
