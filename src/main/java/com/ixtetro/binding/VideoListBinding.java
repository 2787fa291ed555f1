/*
 * Binds a video list screen whose ConstraintLayout root holds an action bar, filter controls, a
 * swipe container, recycler views, a popup container, an empty-state image and text, and a
 * progress bar. mapBindings gathers them into a 13-slot array that the constructor passes to
 * FeedListBinding, and invalidateAll schedules a rebind. There are no observable slots or
 * variables. Apart from its initial all-bits value, the dirty mask only ever carries the
 * full-rebind bit 0x1, and executeBindings clears it without writing any view.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;

public class VideoListBinding extends FeedListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 12 are found by these ids; slot 0, the root container, is found by its tag.
     */
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.filterText, 2);
        sViewsWithIds.put(R.id.filterTextYoutube, 3);
        sViewsWithIds.put(R.id.swipe_container, 4);
        sViewsWithIds.put(R.id.filterTab, 5);
        sViewsWithIds.put(R.id.filterRV, 6);
        sViewsWithIds.put(R.id.popupContainer, 7);
        sViewsWithIds.put(R.id.popupRecyclerView, 8);
        sViewsWithIds.put(R.id.actionContainer, 9);
        sViewsWithIds.put(R.id.no_data_image, 10);
        sViewsWithIds.put(R.id.no_data_text, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
    }

    public VideoListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VideoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots. Views are passed in FeedListBinding's parameter order, so slot
        // indices jump about, starting with slot 9 (actionContainer).
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ProgressBar) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.FrameLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag then ties this binding
        // to the root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
