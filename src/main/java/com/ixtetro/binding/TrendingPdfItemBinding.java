/*
 * Binds a TrendingPdfAndBooksViewItem's name into a single title TextView inside a root
 * ConstraintLayout. setItem, or setVariable with id 133, stores the item, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll, which the constructor calls, sets 0x2. executeBindings reads
 * the name and writes it to titleText when either bit is set.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.newglobalsearch.model.TrendingPdfAndBooksViewItem;

public class TrendingPdfItemBinding extends TrendingPdfBookItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is given, so mapBindings fills its two slots only from binding tags: the root in
     * slot 0 and the title view in slot 1.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public TrendingPdfItemBinding(DataBindingComponent bindingComponent,
                                  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }

    private TrendingPdfItemBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The superclass takes just the title view; the root layout is kept here so its tag can be
        // cleared.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 0x2, which the next pass treats like a new item.
            mDirtyFlags = 0x2L;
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
    public void setItem(TrendingPdfAndBooksViewItem item) {
        this.item = item;
        synchronized (this) {
            // ORing in 0x1 keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 133, the id setVariable accepts.
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 133 returns false and leaves the item unchanged.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so an item set during the pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrendingPdfAndBooksViewItem item = this.item;
        java.lang.String titleTextItemName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the name null, and titleText is given null text.
            if (item != null) {
                // read item.name
                titleTextItemName = item.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextItemName);
        }
    }
}
