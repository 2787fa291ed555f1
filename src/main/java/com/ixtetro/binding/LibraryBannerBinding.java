/*
 * Abstract base for a banner layout exposing a RecyclerView and a CircleIndicator2. It holds a
 * LibraryHorizontalBannerViewItem variable, stored by a subclass's setItem and returned unchanged
 * by getItem.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.newlibrary.model.LibraryHorizontalBannerViewItem;

import me.relex.circleindicator.CircleIndicator2;

public abstract class LibraryBannerBinding extends ViewDataBinding {

    protected LibraryHorizontalBannerViewItem item;

    public final RecyclerView recyclerView;

    public final CircleIndicator2 indicator;

    public abstract void setItem(LibraryHorizontalBannerViewItem libraryHorizontalBannerViewItem);

    /**
     * The indicator comes before the list in the arguments, the reverse of the field declaration
     * order.
     */
    protected LibraryBannerBinding(Object obj, View view, int localFieldCount, CircleIndicator2 circleIndicator2, RecyclerView recyclerView) {
        super(obj, view, localFieldCount);
        this.indicator = circleIndicator2;
        this.recyclerView = recyclerView;
    }

    public LibraryHorizontalBannerViewItem getItem() {
        return item;
    }
}
