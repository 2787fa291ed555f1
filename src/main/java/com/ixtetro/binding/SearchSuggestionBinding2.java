/*
 * Abstract binding base for a search suggestion row, holding a root view, its title text and a
 * protected SearchSuggestionItem field; subclasses implement setSuggestion, and this class offers
 * no getter for the item.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixtetro.newglobalsearch.model.SearchSuggestionItem;

public abstract class SearchSuggestionBinding2 extends ViewDataBinding {

    protected SearchSuggestionItem mItem;

    public final View rootView;
    public final TextView titleText;

    protected SearchSuggestionBinding2(Object _bindingComponent, View _root,
                                       int _localFieldCount, View rootView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.titleText = titleText;
    }

    public abstract void setSuggestion(SearchSuggestionItem item);
}
