/*
 * Holds the single "see all" Button of a search result layout and the SeeAllButtonViewItem behind
 * it; subclasses implement setItem, and getItem returns the stored field.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.newglobalsearch.model.SeeAllButtonViewItem;

@SuppressWarnings("unchecked")
public abstract class SeeAllButtonBinding extends ViewDataBinding {

    @NonNull
    public final Button seeAllButton;

    protected SeeAllButtonViewItem mItem;

    protected SeeAllButtonBinding(Object bindingComponent, View root, int localFieldCount,
                                  Button seeAllButton) {
        super(bindingComponent, root, localFieldCount);
        this.seeAllButton = seeAllButton;
    }

    /**
     * getItem returns mItem, so it reflects an item only after an implementation of this method
     * has stored it.
     */
    public abstract void setItem(@Nullable SeeAllButtonViewItem item);

    public SeeAllButtonViewItem getItem() {
        return mItem;
    }
}
