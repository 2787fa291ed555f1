/*
 * Holds the icon, title and arrow views of a trending or recent feed row and the
 * TrendingAndRecentFeedViewItem that a subclass binds into them through setFeedItem and exposes
 * through getFeedItem.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.newglobalsearch.model.TrendingAndRecentFeedViewItem;

public abstract class TrendingFeedItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView arrowImage;

    /**
     * Null until a subclass's setFeedItem stores an item.
     */
    protected TrendingAndRecentFeedViewItem feedItem;

    protected TrendingFeedItemBinding(Object bindingComponent, View root,
                                      int localFieldCount,
                                      ImageView iconImage,
                                      TextView titleText,
                                      ImageView arrowImage) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.arrowImage = arrowImage;
    }

    /**
     * Accepts null, so an implementation must clear or hide the row when no item is set.
     */
    public abstract void setFeedItem(@Nullable TrendingAndRecentFeedViewItem feedItem);

    public TrendingAndRecentFeedViewItem getFeedItem() {
        return feedItem;
    }
}
