/*
 * Binds a trending-search card to a TrendingSearchDataListViewItem, showing the item's image in
 * iconImage and its header in titleText. setItem sets dirty bit 1 and requests a rebind, and
 * invalidateAll sets bit 2. executeBindings refreshes both views when either bit is present, after
 * clearing the flags under the lock. The header row, divider and horizontal list are located in
 * the constructor but never bound here.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.newglobalsearch.model.TrendingSearchDataListViewItem;
import com.google.android.material.card.MaterialCardView;

public class TrendingSearchItemBinding2 extends TrendingSearchItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 3);
        sViewsWithIds.put(R.id.searchDivider, 4);
        sViewsWithIds.put(R.id.horizontalList, 5);
    }

    /**
     * Root card view from slot 0, kept here only to clear its tag in the constructor.
     */
    private final MaterialCardView cardView;
    private long mDirtyFlags = -1L;

    public TrendingSearchItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 card, 1 icon and 2 title come from tags, and 3 to 5 are the header, divider
        // and list mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
        boolean variableSet = true;
        // Only this id is handled; it matches the id passed to notifyPropertyChanged in setItem.
        if (134 == variableId) {
            setItem((TrendingSearchDataListViewItem) variable);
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
    public void setItem(TrendingSearchDataListViewItem item) {
        this.mItem = item;
        synchronized (this) {
            // Set under the lock because executeBindings reads and clears the same flags.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    private TrendingSearchItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (RecyclerView) bindings[5],
                (View) bindings[4], (ImageView) bindings[1], (TextView) bindings[2]);

        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        TrendingSearchDataListViewItem item = this.mItem;
        // Mask 3 covers setItem (1) and invalidateAll (2); e.g. the constructor's invalidateAll
        // gives 2 and binds the views even before an item is set.
        long itemFlag = dirtyFlags & 3;
        String iconUrl = null;
        String titleText = null;
        if (itemFlag != 0) {
            if (item != null) {
                iconUrl = item.getImageUrl();
                titleText = item.getHeader();
            }
        }

        if (itemFlag != 0) {
            // With a null item both the URL and the header are null and are passed on as null.
            BindingAdapters.loadImage(this.iconImage, iconUrl, null);
            TextViewBindingAdapter.setText(this.titleText, titleText);
        }
    }
}
