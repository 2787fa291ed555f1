// Stand-in for the Ixtelin survey plugin's CustomViewPager (com.ixtelin.androidsdk.plugins.survey.fragments),
// which no registry serves: a question pager whose swiping can be turned off, so that only the
// survey's buttons move between questions.
package com.ixtelin.androidsdk.plugins.survey.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewPager extends BaseViewPager {
    private boolean pagingEnabled = true;

    public CustomViewPager(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }
}
