/*
 * Shows a GridListViewItem's display text in a title view inside a constraint-layout card. setItem
 * stores the item, sets dirty bit 1 and requests a rebind, and invalidateAll sets bit 2.
 * executeBindings takes and clears the bits under the object lock, then writes the text only if
 * one of them was set. The constructor ends with invalidateAll, so the text is written on the
 * first pass.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.home.model.GridListViewItem;

public class GridListItemBinding2 extends GridListItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds = null;

    private long dirtyFlags;

    public GridListItemBinding2(DataBindingComponent bindingComponent, View view) {
        // Slot 0 is the card layout and slot 1 the title text, both located through binding tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than the item's, so the variable is reported as not
        // taken.
        if (42 == variableId) {
            setItem((GridListViewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Nothing observable is registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        String display;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GridListViewItem gridListViewItem = this.item;
        // Example: setItem followed by invalidateAll before a pass leaves dirty at 3; changed is
        // then 3 and getDisplay supplies the text.
        long changed = dirty & 3;
        // A null item writes null text rather than skipping the view.
        if (changed == 0 || gridListViewItem == null) {
            display = null;
        } else {
            display = gridListViewItem.getDisplay();
        }
        if (changed != 0) {
            TextViewBindingAdapter.setText(this.titleText, display);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setItem(GridListViewItem gridListViewItem) {
        this.item = gridListViewItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    private GridListItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        // Replaced by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1;
        this.listItemCardView.setTag((Object) null);
        this.titleText.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
