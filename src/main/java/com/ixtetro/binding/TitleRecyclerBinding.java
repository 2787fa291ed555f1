/*
 * Abstract binding base holding a filter title text and a topic RecyclerView, with no bound
 * variable; the constructor takes the title first, the reverse of the field declarations.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitleRecyclerBinding extends ViewDataBinding {

    public final RecyclerView topicRecyclerView;
    public final TextView filterTitle;

    protected TitleRecyclerBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount, TextView filterTitle,
                                   RecyclerView topicRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterTitle = filterTitle;
        this.topicRecyclerView = topicRecyclerView;
    }
}
