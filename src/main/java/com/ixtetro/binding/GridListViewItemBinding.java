/*
 * Abstract data-binding base for a grid list cell with a checkbox, a ConstraintLayout container
 * and a title, carrying a GridListViewItem variable. setItem is abstract and left to a concrete
 * subclass; getItem returns the protected item field, which is null until something assigns it.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.home.model.GridListViewItem;

public abstract class GridListViewItemBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkedStatus;

    public final ConstraintLayout container;

    public final TextView titleText;


    protected GridListViewItemBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatCheckBox checkedStatus, ConstraintLayout container, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.checkedStatus = checkedStatus;
        this.container = container;
        this.titleText = titleText;
    }

    public abstract void setItem(GridListViewItem item);

    protected GridListViewItem item;

    public GridListViewItem getItem() {
        return item;
    }
}
