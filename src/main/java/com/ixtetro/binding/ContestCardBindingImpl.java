/*
 * Binds a contest feed item onto a card: the item's image URL goes to imageView, and its
 * description and title go to the two text views through BindingAdapters, each value also setting
 * its view's visibility. setItem stores the item and raises bit 0x1, and invalidateAll raises bit
 * 0x2. executeBindings takes and clears both bits under the lock before pushing the values.
 * Nothing is observed, so the views refresh only after setItem or invalidateAll.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;
import com.ixtetro.home.model.ContestFeedViewItem;

public class ContestCardBindingImpl extends ContestFeedItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views located by id rather than by binding tag: cvContest fills slot 4 and one more id
        // fills slot 5, which matches the constructor's casts of bindings[4] and bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvContest, 4);
        sViewsWithIds.put(2131362432, 5);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before the
     * first pass.
     */
    private long mDirtyFlags = -1;

    public ContestCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array: slot 0 is the root, slots 1 to 3 are the tagged
        // views, and slots 4 and 5 are the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ContestCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tags on the bound views once mapBindings has used them to find the views.
        this.contestContainer.setTag(null);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than OR-ing them, because mask 0x3 rebinds everything
            // whether or not an item bit was pending.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 30 is accepted. Any other id returns false, so the caller can tell that
        // the variable was not consumed.
        if (30 == variableId) {
            setItem((ContestFeedViewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can mark this binding dirty.
        return false;
    }

    @Override
    public void setItem(ContestFeedViewItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item.getDescription()
        java.lang.String itemDescription = null;
        // item.getTitle()
        java.lang.String itemTitle = null;
        // item.getImageUrl()
        java.lang.String itemImageUrl = null;
        // item
        ContestFeedViewItem item = mItem;

        // Mask 0x3 covers both the item bit and the full-invalidate bit. With a null item the
        // three strings stay null and are still passed to the adapters below.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemDescription = item.getDescription();
            itemTitle = item.getTitle();
            itemImageUrl = item.getImageUrl();
        }
        // The same mask gates the writes. For example, setItem raises 0x1, 0x1 & 0x3 is nonzero,
        // and so all five adapter calls run.
        if ((dirtyFlags & 0x3L) != 0) {
            com.ixtetro.BindingAdapters.loadImage(this.imageView, itemImageUrl, null);
            com.ixtetro.BindingAdapters.bindText(this.titleText, itemDescription);
            com.ixtetro.BindingAdapters.bindTextVisibility(this.titleText, itemDescription);
            com.ixtetro.BindingAdapters.bindText(this.subtitleText, itemTitle);
            com.ixtetro.BindingAdapters.bindTextVisibility(this.subtitleText, itemTitle);
        }
    }

}
