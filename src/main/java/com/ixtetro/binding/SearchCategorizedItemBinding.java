/*
 * Abstract binding base for a categorized search result, holding a grid RecyclerView and the bound
 * NewSearchCategorizedDataItem; subclasses implement setCategorizedItem, and getCategorizedItem
 * returns the protected mCategorizedItem field as a subclass last set it.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.newglobalsearch.model.NewSearchCategorizedDataItem;

public abstract class SearchCategorizedItemBinding extends ViewDataBinding {

    protected NewSearchCategorizedDataItem mCategorizedItem;

    public final RecyclerView gridList;

    protected SearchCategorizedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView gridList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridList = gridList;
    }

    public abstract void setCategorizedItem(NewSearchCategorizedDataItem item);

    public NewSearchCategorizedDataItem getCategorizedItem() {
        return mCategorizedItem;
    }
}
