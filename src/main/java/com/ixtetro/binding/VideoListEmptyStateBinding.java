/*
 * Binds an empty-state layout for a video list: an image, a down-arrow image, a progress bar and a
 * no-results text inside a ConstraintLayout root. The constructor maps five views by id and tag,
 * passes them to the parent class and calls invalidateAll. No variable is accepted and no view is
 * written, so a rebind only resets the dirty flags, and callers change the views directly.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;

public class VideoListEmptyStateBinding extends ProgressItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.ivArrowDown, 2);
        sViewsWithIds.put(R.id.progressYoutubeVideo, 3);
        // These four entries fill indexes 1 to 4, and mapBindings keeps index 0 for the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.tvNoResults, 4);
    }


    public VideoListEmptyStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }


    private VideoListEmptyStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the views by array index, so its parameter order must follow the
        // indexes in the id table.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ConstraintLayout) bindings[0], (ProgressBar) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
        this.container.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used, since there are no variables with their own bits.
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
        // Every id is refused, so nothing set through the generic variable path reaches these
        // views.
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a pass does, after which hasPendingBindings returns false.
            this.mDirtyFlags = 0L;
        }
    }
}
