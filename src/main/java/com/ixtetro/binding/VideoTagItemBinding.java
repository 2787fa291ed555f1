/*
 * Concrete VideoTagBinding that shows a VideoTagViewItem's title in a single TextView inside a
 * ConstraintLayout. setItem stores the item, raises dirty bit 1, notifies property 125 and
 * requests a rebind, while invalidateAll raises bit 2. executeBindings copies and clears the flags
 * under the lock and, when either bit is set, writes the title to tagText, or null for a null
 * item. The root view is slot 0 and goes straight to the superclass, so no separate root field is
 * kept.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.youtubeVideoPage.model.VideoTagViewItem;

public class VideoTagItemBinding extends VideoTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits set at first, then 2 after the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public VideoTagItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root layout and the tag text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, since a full pass rereads mItem.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setItem(VideoTagViewItem item) {
        this.mItem = item;
        synchronized (this) {
            // The OR keeps a pending bit 2; the lock pairs with the copy-and-clear in
            // executeBindings.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only 125 is accepted, the id that setItem notifies; any other id returns false.
        if (125 == variableId) {
            setItem((VideoTagViewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together means a setItem made mid-bind raises bit 1 again for
            // the next pass.
            mDirtyFlags = 0L;
        }
        VideoTagViewItem localItem = this.mItem;
        String itemTitle = null;

        long temp = dirtyFlags & 3L;
        // For example, setItem(null) sets the flags to 1, skips this read and sets tagText to
        // null.
        if (temp != 0 && localItem != null) {

                // read item.title
                itemTitle = localItem.getTitle();
        }
        if ((dirtyFlags & 3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, itemTitle);
        }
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

    private VideoTagItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                       @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Here this.root is the superclass field taken from slot 0, which is the same view as the
        // binding root.
        this.root.setTag(null);
        this.tagText.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
