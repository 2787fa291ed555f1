/*
 * Abstract data-binding base for an activity list row in which two guidelines frame an icon, a
 * title and a subtitle. It declares no accessors for its data; the protected MyActivitiesItems
 * field is reachable only from subclasses and classes in this package.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.gamification.myActivity.MyActivitiesItems;

public abstract class MyActivitiesItemBinding extends ViewDataBinding {

    public final Guideline topGuideline;

    public final Guideline bottomGuideline;

    public final ImageView icon;

    public final TextView titleText;

    public final TextView subtitleText;


    protected MyActivitiesItemBinding(Object bindingComponent, View root, int localFieldCount
            , Guideline topGuideline, Guideline bottomGuideline
            , ImageView icon, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    protected MyActivitiesItems item;
}
