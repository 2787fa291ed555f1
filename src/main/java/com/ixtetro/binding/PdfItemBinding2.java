/*
 * Abstract data-binding base for a PDF list row. It exposes the root ConstraintLayout, the
 * divider, two icons and the title, and keeps the bound PdfViewItem that setItem implementations
 * store.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.libraryhome.liveclasses.model.PdfViewItem;

public abstract class PdfItemBinding2 extends ViewDataBinding {

    public final ConstraintLayout layoutRoot;

    public final View divider;

    public final ImageView iconLeft;

    public final ImageView iconRight;

    public final TextView titleText;

    /**
     * No getter is declared here, so the item is reachable only from subclasses and classes in the
     * same package.
     */
    protected PdfViewItem pdfItem;

    protected PdfItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                              ConstraintLayout layoutRoot, View divider, ImageView iconLeft,
                              ImageView iconRight, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.divider = divider;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.titleText = titleText;
    }

    public abstract void setItem(PdfViewItem item);

}
