/*
 * Binds a search-result playlist row: an icon loaded from the item's image URL, and a title view
 * that gets the item's display text through the app's BindingAdapters. setItem stores the item,
 * marks bit 0x1 and requests a rebind; invalidateAll marks 0x2. executeBindings snapshots and
 * clears the bits under the lock, then recomputes and writes every view if either bit was set. The
 * constructor maps six view slots into the parent's fields, clears the tags of the three bound
 * views and schedules the first bind.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.newglobalsearch.model.SearchPlaylistViewItem;

public class SearchPlaylistItemBinding7 extends SearchPlaylistItemBinding6 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 to 2 are not listed; they are the three views whose tags the constructor clears.
        // The 6 passed below is one past the highest slot 5.
        sViewsWithIds.put(2131362441, 3);
        sViewsWithIds.put(2131362432, 4);
        sViewsWithIds.put(R.id.barrier1, 5);
    }
    // 0x1: item changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public SearchPlaylistItemBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchPlaylistItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Barrier) bindings[5]
                , (ConstraintLayout) bindings[4]
                , (CardView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.contentLayout.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is accepted. Any other id returns false and leaves the item alone.
        if (12 == variableId) {
            setItem((SearchPlaylistViewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable SearchPlaylistViewItem item) {
        this.item = item;
        synchronized (this) {
            // ORs rather than assigns, so a pending 0x2 is not overwritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags together, so a change during the bind schedules a fresh
            // pass.
            mDirtyFlags = 0;
        }
        SearchPlaylistViewItem item = this.item;
        String imageUrl = null;
        String display = null;
        int imageVisible = 0;
        boolean itemImageUrlNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, the URL and display text stay null, so the icon is GONE and
                // both adapters receive null.
                if (item != null) {
                    display = item.getDisplay();
                    imageUrl = item.getImageUrl();
                }

                    itemImageUrlNotNull = (imageUrl) != (null);
                    if(itemImageUrlNotNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }

                    // Uses GONE rather than INVISIBLE, so the row is laid out without the icon's
                    // space when there is no image.
                    imageVisible = itemImageUrlNotNull ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setVisibility(imageVisible);
            // Called even when the icon is hidden, with a null URL in that case.
            BindingAdapters.loadImage(this.iconView, imageUrl, null);
            // Both adapters get the same view and the same display string; what each applies is
            // defined in BindingAdapters.
            BindingAdapters.setTitle(this.titleView, display);
            BindingAdapters.setSubtitle(this.titleView, display);
        }
    }
}
