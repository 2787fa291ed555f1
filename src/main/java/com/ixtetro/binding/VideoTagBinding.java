/*
 * Holds the root container and tag text of a video tag chip and the VideoTagViewItem it shows;
 * subclasses implement setItem, and getItem returns the protected field they store into.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.youtubeVideoPage.model.VideoTagViewItem;

@SuppressWarnings("unchecked")
public abstract class VideoTagBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tagText;

    protected VideoTagViewItem mItem;

    /**
     * root is passed to the superclass as the inflated view, and root2 is stored in the public
     * root field.
     */
    protected VideoTagBinding(Object bindingComponent, View root, int localFieldCount,
                              ConstraintLayout root2, TextView tagText) {
        super(bindingComponent, root, localFieldCount);
        this.root = root2;
        this.tagText = tagText;
    }

    /**
     * getItem returns mItem, so it reflects an item only after an implementation of this method
     * has stored it.
     */
    public abstract void setItem(@Nullable VideoTagViewItem item);

    public VideoTagViewItem getItem() {
        return mItem;
    }
}
