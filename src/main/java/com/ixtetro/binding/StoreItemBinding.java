/*
 * Shows a store entry from a StoreResult. bind, or setVariable with id 115, stores the item and
 * sets dirty bit 1. executeBindings then writes the item's price as text and loads its image URL
 * into the badge view. Eight views are located and passed to the superclass: three through layout
 * tags and five by ID.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;

public class StoreItemBinding extends StoreResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the IDs for slots 3 to 7. Slots 0 to 2 are the root layout, the badge image and the
     * price text, whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.buyRelativeLayout, 3);
        sViewsWithIds.put(R.id.buyItem, 4);
        sViewsWithIds.put(R.id.verticalDivider, 5);
        sViewsWithIds.put(R.id.dnCashImage, 6);
        sViewsWithIds.put(R.id.dnCashTitle, 7);
    }

    /**
     * Replaced by 2 when the constructor calls invalidateAll. Bit 1 marks a new item.
     */
    private long mDirtyFlags = -1L;

    public StoreItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private StoreItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order, so the two must be
        // changed together.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[5]);
        this.contentLayout.setTag(null);
        this.oldPriceView.setTag(null);
        this.badgeView.setTag(null);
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
    public void bind(com.ixtetro.store.model.StoreResult item) {
        this.item = item;
        synchronized (this) {
            // OR-ing in bit 1 keeps a pending full invalidate.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 115 binds; any other id returns false.
        if (115 == variableId) {
            bind((com.ixtetro.store.model.StoreResult) variable);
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
            // The flags are copied and cleared under the lock, so requests made during the update
            // start a new pass.
            mDirtyFlags = 0;
        }
        com.ixtetro.store.model.StoreResult item = this.item;
        java.lang.String strImgUrl = null;
        java.lang.String strPrice = null;
        java.lang.Integer price = null;

        if ((dirtyFlags & 3) != 0) {


            // A null item leaves both the image URL and the price null.
            if (item != null) {
                // read item.imgUrl
                strImgUrl = item.getImgUrl();
                // read item.price
                price = item.getPrice();
            }


            // read item.price.toString()
            strPrice = (price) != null ? (price).toString() : null;
        }
        // The price is a boxed Integer, so a null price gives null text, which empties the view
        // instead of throwing. A price of 250 becomes "250".
        if ((dirtyFlags & 3) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPriceView, strPrice);
            // null is passed as the drawable argument, so no fallback image is supplied.
            com.ixtetro.BindingAdapters.loadImage(this.badgeView, strImgUrl, null);
        }
    }
}
