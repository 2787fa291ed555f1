/*
 * Shows a search suggestion's display text in one text view. Two icons found by resource id fill
 * slots 2 and 3, the title is slot 1 and the root slot 0, four in all. setItem, or setVariable
 * with id 107, stores the suggestion, sets dirty bit 0 and requests a rebind. executeBindings then
 * copies the display text into the title.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.R;
import com.ixtetro.newglobalsearch.model.SearchSuggestionItem;

public class SearchSuggestionBinding extends SearchSuggestionItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Keys are layout resource ids and values are the slots those views fill; views without a
        // binding expression are found this way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSearchIcon, 2);
        sViewsWithIds.put(R.id.ivSubmitText, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1L sets every bit, so a new binding reports pending work before its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SearchSuggestionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 passes the 3L mask and forces a refresh with the current item.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Executes the data binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 107 returns false and leaves the item unchanged.
        if (107 == variableId) {
            setItem((SearchSuggestionItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Left null when the item is null, so setText clears the title.
        String item_DisplayText = null;
        SearchSuggestionItem item = this.item;

        // Either bit 0 or bit 1 selects the update; for example, flags 3 & 3 = 3 after a setItem
        // that follows invalidateAll, and a single pass serves both.
        long data_dirtyFlags = dirtyFlags & 3L;
        if (data_dirtyFlags != 0) {
            if (item != null) {
                item_DisplayText = item.getDisplayText();
            }
        }
        if (data_dirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, item_DisplayText);
        }
    }

    /**
     * Sets the variable value.
     */
    @Override
    public void setItem(@Nullable SearchSuggestionItem item) {
        this.item = item;
        {
            synchronized (this) {
                // OR keeps an earlier invalidation bit instead of overwriting it.
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(107);
            super.requestRebind();
        }
    }

    /**
     * Returns true if rebind call is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private SearchSuggestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icons from slots 2 and 3 and the title from slot 1 go to the superclass in the order
        // it expects.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Last, so the first rebind finds every view field assigned.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
