/*
 * Binds a topic lecture header: a CardView root holding a ConstraintLayout and a header text view.
 * The constructor maps three views, passes them to the parent class and calls invalidateAll. No
 * variable is accepted and no view is written, so each rebind only clears the dirty flags.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;

public class TopicLectureHeaderBinding extends CardTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topicLectureContainer, 1);
        // These two entries fill indexes 1 and 2, and mapBindings puts the root card at index 0.
        sViewsWithIds.put(R.id.tvTopicHeader, 2);
    }


    public TopicLectureHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }


    private TopicLectureHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (ConstraintLayout) bindings[1], (TextView) bindings[2]);
        // The card is the root here, so its tag is cleared before setRootTag attaches this binding
        // to it.
        this.cardView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 exists because there are no variables to mark separately.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the header text can only be set through the public view
        // field.
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // After this reset hasPendingBindings returns false until invalidateAll is called again.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
