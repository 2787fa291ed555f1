/*
 * Holds the icon, title and root container of a trending-or-recent search row and the
 * TrendingAndRecentFeedViewItem it shows. Subclasses implement setItem, and getItem returns the
 * protected field they store into.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.newglobalsearch.model.TrendingAndRecentFeedViewItem;

@SuppressWarnings("unchecked")
public abstract class TrendingAndRecentFeedBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    protected TrendingAndRecentFeedViewItem mItem;

    /**
     * root is passed to the superclass as the inflated view, and root2 is stored in the public
     * root field.
     */
    protected TrendingAndRecentFeedBinding(Object bindingComponent, View root, int localFieldCount,
                                           ConstraintLayout root2, TextView titleText, ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.root = root2;
        this.titleText = titleText;
        this.icon = icon;
    }

    /**
     * getItem returns mItem, so it reflects an item only after an implementation of this method
     * has stored it.
     */
    public abstract void setItem(@Nullable TrendingAndRecentFeedViewItem item);

    public TrendingAndRecentFeedViewItem getItem() {
        return mItem;
    }
}
