/*
 * Abstract base for a trending search block exposing a container, an extra plain view, an image, a
 * RecyclerView and a text view. It holds a TrendingSearchDataListViewItem variable; subclasses
 * implement setItem, and getItem returns the protected item field.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.newglobalsearch.model.TrendingSearchDataListViewItem;

public abstract class TrendingSearchBinding2 extends ViewDataBinding {

    protected TrendingSearchDataListViewItem item;

    public final ImageView imageView;

    public final ConstraintLayout constraintLayout;

    public final View extraView;

    public final RecyclerView recyclerView;

    public final TextView textView;

    public abstract void setItem(TrendingSearchDataListViewItem trendingSearchDataListViewItem);

    /**
     * The plain view2 argument is stored as extraView; the other arguments map to the field of the
     * same type.
     */
    protected TrendingSearchBinding2(Object obj, View view, int localFieldCount, ConstraintLayout constraintLayout, View view2, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        super(obj, view, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.extraView = view2;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    public TrendingSearchDataListViewItem getItem() {
        return item;
    }
}
