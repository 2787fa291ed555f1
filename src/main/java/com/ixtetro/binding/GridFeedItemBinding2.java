/*
 * Binds a home-screen grid widget row to a GridFeedViewItem. The constructor maps the root and
 * four views found by id (divider, list, submit area and title) into five slots and hands them to
 * the GridFeedItemBinding base. setItem stores the item in gridFeedItem and raises bit 0x1, which
 * schedules a pass. executeBindings clears the flags and copies the item's title into titleText.
 * The list and the submit area are handed over as they are, and no pass here touches them.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixtetro.R;
import com.ixtetro.home.model.GridFeedViewItem;

/**
 * The data binding of layout item_grid_multi_select_home_widget, as the GridFeedItemBinding its users read. Its views are found by
 * their ids; a pass shows the grid's title.
 */
public class GridFeedItemBinding2 extends GridFeedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.multiSelectList, 2);
        sViewsWithIds.put(R.id.submitSelectedItem, 3);
        sViewsWithIds.put(R.id.titleText, 4);
    }

    private long mDirtyFlags = -1;

    public GridFeedItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 for the root, and 1 to 4 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GridFeedItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two ImageView arguments are null because none of the five mapped slots supplies
        // them, so the base holds null there for this layout.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) null
            , (ImageView) null
            , (RecyclerView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]);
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
        // No id is accepted here; the item has to go through setItem.
        return false;
    }

    @Override
    public void setItem(@Nullable GridFeedViewItem item) {
        this.gridFeedItem = item;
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // With a null item the title is left untouched and keeps whatever text it showed before.
        if (gridFeedItem != null) {
            titleText.setText(gridFeedItem.getTitle());
        }
    }
}
