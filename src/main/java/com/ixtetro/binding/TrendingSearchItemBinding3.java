/*
 * Binds layout item_trending_vertical_list through the TrendingSearchBinding3 base. The
 * constructor maps six view slots and hands root layout, divider, header image, title and vertical
 * list to the base, then schedules a first pass. setTrendingItem stores the item and raises the
 * single dirty bit. Each pass clears the bit and then writes the item's header into titleText.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixtetro.R;
import com.ixtetro.newglobalsearch.model.TrendingSearchDataListViewItem;

/**
 * The data binding of layout item_trending_vertical_list, as the TrendingSearchBinding3 its users read. Its views are found by
 * their ids; the layout binds no expressions that are known, so a pass rebinds only its includes.
 */
public class TrendingSearchItemBinding3 extends TrendingSearchBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 5 after the root at slot 0, matching the count of 6 given to
        // mapBindings.
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.searchHeaderImage, 4);
        sViewsWithIds.put(R.id.verticalList, 5);
    }

    private long mDirtyFlags = -1;

    public TrendingSearchItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TrendingSearchItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the image before the title, so slot 4 comes ahead of slot 3 here;
        // swapping them would make the casts throw.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (View) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[5]);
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
    public void setTrendingItem(@Nullable TrendingSearchDataListViewItem trendingItem) {
        this.trendingItem = trendingItem;
        // The OR keeps bits already set, so a pending full rebind survives.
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
        // The flag is cleared before the views are written, so a setTrendingItem that lands
        // mid-pass sets it again and schedules another pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The block's header over its rows.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText,
                trendingItem == null ? null : trendingItem.getHeader());
    }
}
