/*
 * Abstract data-binding base for a search suggestion row with an icon image, an arrow image and a
 * title, carrying a SearchSuggestionItem variable; setItem is abstract, and getItem returns the
 * protected item field, null until a subclass assigns it.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixtetro.newglobalsearch.model.SearchSuggestionItem;

public abstract class SearchSuggestionItemBinding extends ViewDataBinding {

    public final ImageView iconImage;

    public final ImageView arrowImage;

    public final TextView titleText;


    protected SearchSuggestionItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView iconImage, ImageView arrowImage, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.titleText = titleText;
    }

    public abstract void setItem(SearchSuggestionItem item);

    protected SearchSuggestionItem item;

    public SearchSuggestionItem getItem() {
        return item;
    }
}
