/*
 * Holds the views of one categorized search card: a MaterialCardView root and a RecyclerView. No
 * item data reaches the views. executeBindings only clears the dirty mask, and setVariable reports
 * every id as unhandled.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.R;
import com.ixtetro.newglobalsearch.model.NewSearchCategorizedDataItem;
import com.google.android.material.card.MaterialCardView;

public class CategorizedSearchItemBinding extends SearchCategorizedItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.gridList, 1);
    }
    // views
    private final MaterialCardView gridCard;
    // dirty flag: 0x2L = invalidate all
    private  long mDirtyFlags = -1L;

    public CategorizedSearchItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 is the card root, filled from its binding tag, and slot 1 is the
        // RecyclerView listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CategorizedSearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        // The card is kept in this class because the superclass constructor takes only the
        // RecyclerView.
        this.gridCard = (MaterialCardView) bindings[0];
        this.gridCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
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
    public void setCategorizedItem(NewSearchCategorizedDataItem categorizedItem) {
        // Stores the item without touching mDirtyFlags or requesting a rebind, so this call does
        // not change hasPendingBindings.
        this.mCategorizedItem = categorizedItem;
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
        synchronized(this) {
            // After this runs, hasPendingBindings returns false until invalidateAll sets the mask
            // again.
            mDirtyFlags = 0;
        }
    }
}
