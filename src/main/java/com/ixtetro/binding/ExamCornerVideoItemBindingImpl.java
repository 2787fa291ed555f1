/*
 * Loads the thumbnail URL of one ExamCornerVideoViewItem into playIcon. setItem and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock and, when either bit is set, reads the URL and passes it to
 * BindingAdapters.loadImage.
 */
package com.ixtetro.binding;

import android.view.View;

import com.ixtetro.R;
import com.ixtetro.home.model.ExamCornerVideoViewItem;

public class ExamCornerVideoItemBindingImpl extends ExamCornerVideoItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only two views are looked up by id, into slots 2 and 3. Slots 0 and 1 hold cardView and
        // playIcon, whose tags the constructor clears.
        sViewsWithIds.put(R.id.courseItemContainer, 2);
        sViewsWithIds.put(R.id.topCornerIconView, 3);
    }

    public ExamCornerVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ExamCornerVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
        );
        this.cardView.setTag(null);
        this.playIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1 and overwrites any pending item bit. The 0x3 mask in executeBindings
            // still matches, so the thumbnail reloads even when the item is unchanged.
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
    public void setItem(ExamCornerVideoViewItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0 marks the item as changed; the OR keeps any pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        // generated property id of the item variable
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (41 == variableId) {
            setItem((ExamCornerVideoViewItem) variable);
        }
        else {
            // Any id other than 41 returns false and leaves the binding untouched.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setItem that races with this pass sets its bit
            // afresh and triggers another pass, so the change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemThumbnailUrl = null;
        com.ixtetro.home.model.ExamCornerVideoViewItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves the URL null, and loadImage is still called with that null.
            if (item != null) {
                // read item.thumbnailUrl
                itemThumbnailUrl = item.getThumbnailUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ixtetro.BindingAdapters.loadImage(this.playIcon, itemThumbnailUrl, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
