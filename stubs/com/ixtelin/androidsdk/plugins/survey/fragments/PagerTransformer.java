// Stand-in for the Ixtelin survey plugin's PagerTransformer (com.ixtelin.androidsdk.plugins.survey.fragments),
// which no registry serves: the shown question page stands raised at full size, and its neighbours,
// peeking at the sides, are lowered, shrunk towards minScale and turned by dragFactor degrees per
// pixel that they lie off the centre.
package com.ixtelin.androidsdk.plugins.survey.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class PagerTransformer implements ViewPager.PageTransformer {
    private final int minElevation;
    private final int maxElevation;
    private final float minScale;
    private final float dragFactor;

    public PagerTransformer(int minElevation, int maxElevation, float minScale, float dragFactor) {
        this.minElevation = minElevation;
        this.maxElevation = maxElevation;
        this.minScale = minScale;
        this.dragFactor = dragFactor;
    }

    @Override
    public void transformPage(View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - minScale) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setElevation(maxElevation - (maxElevation - minElevation) * distance);
        page.setRotationY(-Math.max(-1f, Math.min(1f, position)) * page.getWidth() * dragFactor);
    }
}
