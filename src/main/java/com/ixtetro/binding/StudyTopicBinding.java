/*
 * Abstract base for a study topic list item exposing a card and an image, with a Chapter variable.
 * Static factories inflate the item layout: inflate passes the default binding component to
 * inflateWithComponent. That method inflates the layout through the data binding runtime and casts
 * the result to this type.
 */
package com.ixtetro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;
import com.ixtetro.ui.topperStudyPlan.StudyPlanData;
import com.google.android.material.card.MaterialCardView;

public abstract class StudyTopicBinding extends ViewDataBinding {

    public final MaterialCardView cardView;

    public final ImageView imageView;

    protected StudyPlanData.Chapter chapter;

    public abstract void setChapter(StudyPlanData.Chapter chapter);

    protected StudyTopicBinding(Object obj, View view, int localFieldCount, MaterialCardView materialCardView, ImageView imageView) {
        super(obj, view, localFieldCount);
        this.cardView = materialCardView;
        this.imageView = imageView;
    }

    @Deprecated
    public static StudyTopicBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // The cast succeeds only if the binding generated for this layout is a subclass of this
        // type.
        return (StudyTopicBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_list_item_study_topic, viewGroup, attachToParent, obj);
    }

    public static StudyTopicBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Delegating here gives both entry points one inflation path.
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public StudyPlanData.Chapter getChapter() {
        return chapter;
    }
}
