/*
 * Shows a SearchFilterItem's display text in a tag view and mirrors its selected state onto that
 * view. setItem sets dirty bit 1 and invalidateAll sets bit 2, each followed by a rebind request.
 * executeBindings takes and clears the bits under the lock and, if either was set, writes the text
 * and the selected state together. The frame layout root is kept only so its binding tag can be
 * cleared.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.BindingAdapters;
import com.ixtetro.domain.newglobalsearch.entities.SearchFilterItem;

public class SearchFilterItemBinding2 extends SearchFilterItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds = null;

    private final FrameLayout rootLayout;

    private long dirtyFlags;

    public SearchFilterItemBinding2(DataBindingComponent bindingComponent, View view) {
        // Slot 0 is the frame root and slot 1 the tag text view, both found through binding tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false.
        if (44 == variableId) {
            setItem((SearchFilterItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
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
        SearchFilterItem searchFilterItem = this.item;
        long changed = dirty & 3;
        // Stays false when the item is null, so a missing item shows as unselected with null text.
        boolean selected = false;
        if (changed == 0 || searchFilterItem == null) {
            display = null;
        } else {
            // Both values are read from the same item reference in one pass, so the text and the
            // selection always match.
            display = searchFilterItem.display();
            selected = searchFilterItem.isSelected();
        }
        // Example: dirty 1 after setItem gives changed 1, so both adapters run; dirty 0 leaves the
        // view as it was.
        if (changed != 0) {
            TextViewBindingAdapter.setText(this.multiTagItem, display);
            BindingAdapters.setSelected(this.multiTagItem, selected);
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
    public void setItem(SearchFilterItem searchFilterItem) {
        this.item = searchFilterItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    private SearchFilterItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1]);
        // Replaced by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag((Object) null);
        this.multiTagItem.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
