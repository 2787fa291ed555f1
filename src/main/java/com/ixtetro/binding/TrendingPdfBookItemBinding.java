/*
 * Binds a TrendingPdfAndBooksViewItem to a small row by loading the item's image url into the
 * image view and its name into the text view. setItem sets bit 1 and invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the lock and applies both values when either
 * bit is set.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.newglobalsearch.model.TrendingPdfAndBooksViewItem;

public class TrendingPdfBookItemBinding extends TrendingPdfAndBooksItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    public TrendingPdfBookItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are three slots and no id table: slot 0 is the root, slot 1 the image and slot 2
        // the text, and all three are reached through the layout's bound views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private TrendingPdfBookItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]);

        this.dirtyFlags = -1L;
        // The root layout is not passed to the superclass, so it is held here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.textView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 133 is accepted, and the value must be a TrendingPdfAndBooksViewItem or
        // the cast throws ClassCastException.
        if (133 == variableId) {
            setItem((TrendingPdfAndBooksViewItem) variable);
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
    public void setItem(TrendingPdfAndBooksViewItem item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a setItem made during the pass
        // is kept for the next one.
        long dirtys = 0;
        synchronized (this) {
            dirtys = dirtyFlags;
            dirtyFlags = 0;
        }
        com.ixtetro.newglobalsearch.model.TrendingPdfAndBooksViewItem item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemImageUrl = null;

        if ((dirtys & 3L) != 0) {


            // A null item leaves the name and url null, and both are still passed to the adapters.
            if (item != null) {
                // read item.name
                itemName = item.getName();
                // read item.imageUrl
                itemImageUrl = item.getImageUrl();
            }
        }
        // batch finished
        if ((dirtys & 3L) != 0) {

            // The third argument is null, so the image load gets no fallback drawable.
            com.ixtetro.BindingAdapters.loadImage(this.imageView, itemImageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from construction until the first executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
