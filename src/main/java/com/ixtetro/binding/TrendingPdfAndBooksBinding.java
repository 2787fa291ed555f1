/*
 * Base data binding for a trending PDF or book entry: an icon and a title inside a card,
 * positioned with a Barrier. A subclass implements setItem for a TrendingPdfAndBooksViewItem.
 * getItem returns the protected item field unchanged, so it is null until a subclass assigns it.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.newglobalsearch.model.TrendingPdfAndBooksViewItem;

public abstract class TrendingPdfAndBooksBinding extends ViewDataBinding {
    /**
     * Sits at the outermost edge of the views it references, so constraints on it follow the
     * largest of them.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    protected TrendingPdfAndBooksViewItem item;

    /**
     * Views are stored in parameter order; swapping two ConstraintLayout arguments still compiles
     * but wires the wrong layouts.
     */
    protected TrendingPdfAndBooksBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, ConstraintLayout contentLayout, CardView cardView, ConstraintLayout bodyLayout, ImageView iconView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.bodyLayout = bodyLayout;
        this.iconView = iconView;
        this.titleText = titleText;
    }

    public abstract void setItem(TrendingPdfAndBooksViewItem trendingPdfAndBooksViewItem);

    public TrendingPdfAndBooksViewItem getItem() {
        return item;
    }
}
