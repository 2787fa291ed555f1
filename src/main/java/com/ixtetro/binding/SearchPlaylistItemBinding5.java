/*
 * Shows one playlist search result's display text. bind, or setVariable with id 106, stores a
 * SearchPlaylistViewItem and sets dirty bit 1. executeBindings then copies the item's display
 * string into the title view held by the superclass. The root layout is kept here so that its
 * layout tag can be cleared.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SearchPlaylistItemBinding5 extends SearchPlaylistViewItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No IDs are mapped. mapBindings fills both slots from layout tags: the root at 0 and the
     * title at 1.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public SearchPlaylistItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SearchPlaylistItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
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
    public void bind(com.ixtetro.newglobalsearch.model.SearchPlaylistViewItem item) {
        this.item = item;
        synchronized (this) {
            // OR-ing in bit 1 keeps a pending full invalidate.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 106 binds; other ids return false without changing the item.
        if (106 == variableId) {
            bind((com.ixtetro.newglobalsearch.model.SearchPlaylistViewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so new requests wait for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String display = null;
        com.ixtetro.newglobalsearch.model.SearchPlaylistViewItem item = this.item;

        // Mask 3 covers a new item (bit 1) and invalidateAll (bit 2). A null item leaves display
        // null, which empties the title.
        if ((dirtyFlags & 3) != 0) {


            if (item != null) {
                // read item.display
                display = item.getDisplay();
            }
        }
        if ((dirtyFlags & 3) != 0) {

            // The adapter skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, display);
        }
    }
}
