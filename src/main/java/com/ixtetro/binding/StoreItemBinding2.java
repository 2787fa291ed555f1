/*
 * Binds a StoreResult to a store row through the StoreResultBinding2 base. Seven slots are mapped,
 * and the root plus five ids fill them. The constructor casts them into the superclass, with nulls
 * where this layout has no view. setItem stores the item and sets the dirty bit. executeBindings
 * checks that bit, then loads the item's image URL into badgeImage and writes its price as text
 * into descriptionText.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.store.model.StoreResult;

/**
 * The data binding of layout item_store_result_disabled, as the StoreResultBinding2 its users read. Its views are found by
 * their ids. A pass binds the item as StoreItemBinding binds one for sale: its picture and its price.
 */
public class StoreItemBinding2 extends StoreResultBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id here maps to slot 3, and the constructor never reads bindings[3]. The count 7 is
        // the highest slot, 6, plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badgeImage, 1);
        sViewsWithIds.put(R.id.descriptionText, 2);
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    private long mDirtyFlags = -1;

    public StoreItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private StoreItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is used twice: as the RelativeLayout argument and, below, to clear
        // its tag. So the layout's root has to be a RelativeLayout.
        super(bindingComponent, root, 0
            , (TextView) null
            , (RelativeLayout) null
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) null
            , (TextView) null
            , (RelativeLayout) bindings[0]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[5]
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
    public void setItem(@Nullable StoreResult item) {
        this.mItem = item;
        synchronized (this) {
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
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one locked step. A setItem that lands during the pass
            // sets the bit again and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the item once into a local, so both views are filled from the same item even if
        // setItem runs meanwhile.
        StoreResult item = this.mItem;
        // Bit 0x1 is set by the constructor's invalidateAll and by each setItem, so the first pass
        // always binds, even when the item is null.
        if ((dirtyFlags & 0x1L) != 0) {
            // A null item passes a null URL to the app's loadImage adapter, together with a null
            // third argument. How null is handled is up to that adapter.
            BindingAdapters.loadImage(this.badgeImage, item == null ? null : item.getImgUrl(), null);
            // A missing item or a missing price gives null text; otherwise the price's toString is
            // shown. The adapter skips the write when the text already shown matches.
            TextViewBindingAdapter.setText(this.descriptionText,
                item == null || item.getPrice() == null ? null : item.getPrice().toString());
        }
    }
}
