/*
 * Binds a full-width playlist search result. The constructor maps the root and eight id'd views
 * into a nine-slot array, hands them to the parent in slot order and marks the binding dirty.
 * setSearchPlaylistItem stores the item in the parent's field and schedules a pass, which only
 * clears the dirty flag. The item is available through getSearchPlaylistItem, but this binding
 * writes no view.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtetro.R;
import com.ixtetro.newglobalsearch.model.SearchPlaylistViewItem;
import com.ixtetro.widgets.mathview.MathViewSimilar;

/**
 * The data binding of layout item_search_playlist_full_width, as the SearchPlaylistBinding its users read. Its views are found by
 * their ids; the layout binds no expressions that are known, so a pass rebinds only its includes.
 */
public class SearchPlaylistItemBinding3 extends SearchPlaylistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow the parent's parameter order exactly, so the constructor can pass
        // bindings[1] through bindings[8] in sequence.
        sViewsWithIds.put(R.id.backgroundView, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.mvsVideoThumbnail, 4);
        sViewsWithIds.put(R.id.textViewLive, 5);
        sViewsWithIds.put(R.id.tvRecommended, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvVipBadge, 8);
    }

    /**
     * -1 sets all 64 bits; invalidateAll in the constructor narrows it to 0x1, and executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1;

    public SearchPlaylistItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SearchPlaylistItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (CardView) bindings[2]
            , (ImageView) bindings[3]
            , (MathViewSimilar) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, so a first pass is queued only once the views and the root tag are in
        // place.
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
        // Any generic variable id is refused, so the item reaches this binding only through
        // setSearchPlaylistItem.
        return false;
    }

    @Override
    public void setSearchPlaylistItem(@Nullable SearchPlaylistViewItem searchPlaylistItem) {
        // The item goes into the parent's field, which getSearchPlaylistItem returns at once,
        // before any pass runs.
        this.mSearchPlaylistItem = searchPlaylistItem;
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
    }
}
