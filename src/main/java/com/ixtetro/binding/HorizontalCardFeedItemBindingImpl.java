/*
 * Holds the horizontal card list of a home feed row for the HorizontalCardFeedItemBinding base.
 * The constructor finds the RecyclerView by id, takes the root from slot 0, clears the root's tag
 * and schedules a first pass. setItem keeps the HorizontalCardFeedViewItem and marks the binding
 * dirty. The pass then clears the mark and leaves the list alone, so this class never loads the
 * cards into it.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixtetro.R;
import com.ixtetro.home.model.HorizontalCardFeedViewItem;

/**
 * The data binding of layout item_horizontal_card_feed, as the HorizontalCardFeedItemBinding its users read. Its views are found by
 * their ids; the layout binds no expressions that are known, so a pass rebinds only its includes.
 */
public class HorizontalCardFeedItemBindingImpl extends HorizontalCardFeedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives the card list slot 1; the root fills slot 0 through its layout tag.
        sViewsWithIds.put(R.id.homepageHorizontalCardsList, 1);
    }

    private long mDirtyFlags = -1;

    public HorizontalCardFeedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots cover both mapped indices, 0 and 1, that the constructor below casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HorizontalCardFeedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]);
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
        // Returns false for any variable id; setItem is the only way to hand over an item.
        return false;
    }

    @Override
    public void setItem(@Nullable HorizontalCardFeedViewItem item) {
        this.item = item;
        synchronized (this) {
            // Raising the bit makes hasPendingBindings true until the scheduled pass clears it
            // again.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
