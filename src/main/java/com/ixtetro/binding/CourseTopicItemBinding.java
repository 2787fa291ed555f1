/*
 * Binds the views of a course topic row that has no data variables. The constructor locates
 * fourteen views, hands them to the superclass and schedules one rebind. executeBindings computes
 * no view values; it only clears the pending flags.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;

public class CourseTopicItemBinding extends ProfileStatsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view IDs to slots in the array that mapBindings fills. Slot 0 is not listed; it
     * holds the card view whose tag the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.courseItemContainer, 1);
        sViewsWithIds.put(R.id.topicImage, 2);
        sViewsWithIds.put(R.id.ivYoutubeIcon, 3);
        sViewsWithIds.put(R.id.liveClassStatus, 4);
        sViewsWithIds.put(R.id.ivTestStatus, 5);
        sViewsWithIds.put(R.id.tvTestStatus, 6);
        sViewsWithIds.put(R.id.llSubjectContainer, 7);
        sViewsWithIds.put(R.id.tvTopicDay, 8);
        sViewsWithIds.put(R.id.divider1, 9);
        sViewsWithIds.put(R.id.tvTopicTime, 10);
        sViewsWithIds.put(R.id.ivWatch, 11);
        sViewsWithIds.put(R.id.tvTopicMinute, 12);
        sViewsWithIds.put(R.id.topicList, 13);
    }

    /**
     * All bits are set at construction, then the constructor's invalidateAll replaces the value
     * with 2, so a rebind stays pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public CourseTopicItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fourteen slots cover index 0 and the thirteen mapped IDs, indexes 1 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private CourseTopicItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, so
        // changing either side means updating both. The 0 is the count of observable local fields,
        // and there are none here.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.view.View) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]);
        // Clears the tag that mapBindings used to find the card, so the view's tag is free.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
