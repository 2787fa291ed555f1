/*
 * Binds an AllSearchHeaderViewItem into a search section header. setHeaderItem or setVariable(3)
 * stores the item, sets the 0x1 bit and schedules a pass, and executeBindings copies the item's
 * title into titleView. The divider and see-all views are referenced but never written here.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.R;
import com.ixtetro.newglobalsearch.model.AllSearchHeaderViewItem;

public class SearchHeaderItemBinding extends SearchHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 and 3 come from view ids, while slots 0 (the root) and 1 (titleView) come from
     * binding tags. Only slots 0 and 1 get their tags reset in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.searchDivider, 2);
        sViewsWithIds.put(R.id.tvSeeAll, 3);
    }
    // views
    private final ConstraintLayout rootLayout;
    // dirty flags: 0x1L = header item, 0x2L = invalidate all
    private  long mDirtyFlags = -1L;

    public SearchHeaderItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchHeaderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The divider is cast to plain View, so any view type in that slot works.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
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
    public void setHeaderItem(AllSearchHeaderViewItem headerItem) {
        this.mHeaderItem = headerItem;
        // Repeated calls before the pass OR in the same bit, so only the latest item gets bound.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 3 is handled, and other ids return false. A value of another type throws
        // ClassCastException, and null clears the item.
        if (3 == variableId) {
            setHeaderItem((AllSearchHeaderViewItem) variable);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        AllSearchHeaderViewItem item = mHeaderItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves itemTitle null, and that null is what setText receives.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // This block runs for setHeaderItem (0x1) and invalidateAll (0x2) alike.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }
}
