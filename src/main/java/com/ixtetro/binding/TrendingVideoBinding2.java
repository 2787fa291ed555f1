/*
 * Binds layout item_trending_video_feed through the TrendingVideoBinding base. The constructor
 * maps seven view slots: it passes barrier, ivVideoThumb, mathView, ivVideo, title and divider to
 * the base with the remaining views null, and schedules a first pass. setTrendingVideoViewItem
 * stores the item in trendingVideo and raises the single dirty bit. The pass clears the bit and
 * writes no view.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtetro.R;
import com.ixtetro.newglobalsearch.model.TrendingVideoViewItem;
import com.ixtetro.widgets.mathview.MathViewSimilar;

/**
 * The data binding of layout item_trending_video_feed, as the TrendingVideoBinding its users read. Its views are found by
 * their ids; the layout binds no expressions that are known, so a pass rebinds only its includes.
 */
public class TrendingVideoBinding2 extends TrendingVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six ids fill slots 1 to 6 after the root at slot 0, so mapBindings gets a count of 7.
        sViewsWithIds.put(R.id.barrier, 1);
        sViewsWithIds.put(R.id.ivVideoThumb, 2);
        sViewsWithIds.put(R.id.mathView, 3);
        sViewsWithIds.put(R.id.ivVideo, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    private long mDirtyFlags = -1;

    public TrendingVideoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TrendingVideoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A ConstraintLayout, the CardView and two of the three TextViews are null here. The
        // mathView slot must hold a MathViewSimilar, or the cast throws.
        super(bindingComponent, root, 0
            , (Barrier) bindings[1]
            , (ConstraintLayout) null
            , (CardView) null
            , (ImageView) bindings[2]
            , (MathViewSimilar) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) null
            , (TextView) null
            , (View) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setTrendingVideoViewItem(@Nullable TrendingVideoViewItem trendingVideoViewItem) {
        this.trendingVideo = trendingVideoViewItem;
        synchronized (this) {
            // The OR keeps any bit already pending.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock makes the zeroing visible to hasPendingBindings, which then reports false until
        // a setter or invalidateAll runs.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
