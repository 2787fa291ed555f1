/*
 * Abstract binding for a search filter tag, holding one TextView and a bindable SearchFilterItem
 * that subclasses set through setItem and that getItem returns, or null before any value is set.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.domain.newglobalsearch.entities.SearchFilterItem;

public abstract class SearchFilterItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView multiTagItem;
    /**
     * Protected so that the subclass's setItem can assign it.
     */
    @Bindable
    protected SearchFilterItem item;
    protected SearchFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull TextView multiTagItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.multiTagItem = multiTagItem;
    }
    public abstract void setItem(SearchFilterItem item);

    public SearchFilterItem getItem() {
        return item;
    }
}
