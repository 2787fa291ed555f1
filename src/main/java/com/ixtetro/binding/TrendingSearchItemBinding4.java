/*
 * Binds a TrendingAndRecentFeedViewItem to a row with a title and two images. setFeedItem stores
 * the item and marks bit 0x1, and invalidateAll marks 0x2. Under mask 0x3, executeBindings reads
 * the item's display text and image URL and writes them to titleText and arrowImage. ivSubmitText
 * is the only view looked up by id; it is passed to the superclass but not bound here. No fields
 * are observed, so later changes inside the item appear only after another setFeedItem or
 * invalidateAll.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.R;
import com.ixtetro.newglobalsearch.model.TrendingAndRecentFeedViewItem;

public class TrendingSearchItemBinding4 extends TrendingFeedItemBinding {

    private static final ViewDataBinding.IncludedLayouts sViewsWithIds = null;
    /**
     * ivSubmitText goes to slot 3; mapBindings fills the root (slot 0), arrowImage (1) and
     * titleText (2) without this table.
     */
    private static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.ivSubmitText, 3);
    }

    private final ConstraintLayout mboundView0;

    private long dirtyFlags = -1L;

    public TrendingSearchItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds, sViewIds));
    }

    private TrendingSearchItemBinding4(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The superclass receives ivSubmitText, titleText and arrowImage, taken from slots 3, 2
        // and 1.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3], (TextView) bindings[2],
                (ImageView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.arrowImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 133 is the only id accepted; any other id returns false.
        if (133 == variableId) {
            setFeedItem((TrendingAndRecentFeedViewItem) variable);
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
    public void setFeedItem(TrendingAndRecentFeedViewItem FeedItem) {
        this.feedItem = FeedItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing under the lock keeps a setFeedItem made during this pass for the next one.
            this.dirtyFlags = 0;
        }
        TrendingAndRecentFeedViewItem feedItem = this.feedItem;
        java.lang.String feedItemGetDisplay = null;
        java.lang.String feedItemGetImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves both strings null, so the title gets null text and the image
            // adapter gets a null URL.
            if (feedItem != null) {
                // read feedItem.imageUrl
                feedItemGetImageUrl = feedItem.getImageUrl();
                // read feedItem.display
                feedItemGetDisplay = feedItem.getDisplay();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, feedItemGetDisplay);
            // The item's image URL is loaded into arrowImage, with null passed as the third
            // argument.
            com.ixtetro.BindingAdapters.loadImageUrl(this.arrowImage, feedItemGetImageUrl, null);
        }
    }
}
