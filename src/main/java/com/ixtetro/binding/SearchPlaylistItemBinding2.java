/*
 * Binds a SearchPlaylistViewItem to a list row: it loads the item's image into imageView and
 * writes the display and subData strings into the two text views. setItem sets bit 1 and
 * invalidateAll sets bit 2. executeBindings clears the flags under the lock and, when either bit
 * is set, reads the three properties and pushes them to the views. The thumbnail, live, badge and
 * recommendation views are only located here and passed to the superclass.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;
import com.ixtetro.newglobalsearch.model.SearchPlaylistViewItem;

public class SearchPlaylistItemBinding2 extends SearchPlaylistItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Ids without binding expressions map to slots 4 to 12, while slots 0 to 3 are the root,
        // the image and the two text views, which get setTag(null).
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.thumbnailContainer, 4);
        viewIdMap.put(R.id.mvsVideoThumbnail, 5);
        viewIdMap.put(R.id.textViewId, 6);
        viewIdMap.put(R.id.liveViewContainer, 7);
        viewIdMap.put(R.id.textViewLive, 8);
        viewIdMap.put(R.id.textViewLiveClassTitle, 9);
        viewIdMap.put(R.id.tvVipBadge, 10);
        viewIdMap.put(R.id.tvPremium, 11);
        viewIdMap.put(R.id.tvRecommended, 12);
    }

    private long dirtyFlags;
    public SearchPlaylistItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    private SearchPlaylistItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order; for example, slot 1
        // goes first as imageView and slot 0 goes fifth as linearLayout.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[6],
                (android.widget.FrameLayout) bindings[7], (com.ixtetro.widgets.mathview.MathViewSimilar) bindings[5], (android.widget.LinearLayout) bindings[0],
                (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9],
                (android.widget.FrameLayout) bindings[4], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[10]);

        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        this.linearLayout.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 106 is the only variable this binding holds; any other id returns false.
        if (106 == variableId) {
            setItem((SearchPlaylistViewItem) variable);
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
    public void setItem(SearchPlaylistViewItem item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a setItem made during the pass
        // is kept for the next one.
        long dirtys = 0;
        synchronized (this) {
            dirtys = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.String itemSubData = null;
        com.ixtetro.newglobalsearch.model.SearchPlaylistViewItem item = mItem;
        java.lang.String itemDisplay = null;
        java.lang.String itemImageUrl = null;

        if ((dirtys & 3L) != 0) {


            // A null item leaves all three strings null, and all three adapter calls still run
            // with those null arguments.
            if (item != null) {
                // read item.subData
                itemSubData = item.getSubData();
                // read item.display
                itemDisplay = item.getDisplay();
                // read item.imageUrl
                itemImageUrl = item.getImageUrl();
            }
        }
        // batch finished
        if ((dirtys & 3L) != 0) {

            // The third argument is null, so no fallback drawable is passed, unlike the icon in
            // the topic search row.
            com.ixtetro.BindingAdapters.loadImage(this.imageView, itemImageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOne, itemDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTwo, itemSubData);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from construction until the first executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
