/*
 * Abstract data-binding base for a trending PDF or book row exposing only a title TextView, with a
 * TrendingPdfAndBooksViewItem variable; setItem is abstract, and getItem returns the protected
 * item field, null until a subclass assigns it.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixtetro.newglobalsearch.model.TrendingPdfAndBooksViewItem;

public abstract class TrendingPdfBookItemBinding2 extends ViewDataBinding {

    public final TextView titleText;


    protected TrendingPdfBookItemBinding2(Object bindingComponent, View root, int localFieldCount
            , TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setItem(TrendingPdfAndBooksViewItem item);

    protected TrendingPdfAndBooksViewItem item;

    public TrendingPdfAndBooksViewItem getItem() {
        return item;
    }
}
