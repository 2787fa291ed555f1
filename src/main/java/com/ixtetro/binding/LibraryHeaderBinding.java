/*
 * Base data binding for a library section header that holds one title TextView. A subclass
 * implements setItem for a LibraryHeaderViewItem. getItem returns the protected item field
 * unchanged, so it is null until something assigns it.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.newlibrary.model.LibraryHeaderViewItem;

public abstract class LibraryHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    protected LibraryHeaderViewItem item;

    protected LibraryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setItem(LibraryHeaderViewItem libraryHeaderViewItem);

    public LibraryHeaderViewItem getItem() {
        return item;
    }
}
