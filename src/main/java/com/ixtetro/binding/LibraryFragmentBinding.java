/*
 * Abstract Data Binding base for a library screen layout: root and content ConstraintLayouts, a
 * card with an image, title and subtitle texts, and an included layout exposed as its own
 * BooleanStateBinding. It declares a bindable LibraryFragmentData field but no setter or getter
 * for it, so this class alone offers no way to set that variable.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.libraryhome.library.model.LibraryFragmentData;

public abstract class LibraryFragmentBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final CardView cardView;
    public final ImageView imageView;
    public final ConstraintLayout contentLayout;
    /**
     * Binding of an included layout; its views are reached through this object rather than as
     * fields here.
     */
    public final BooleanStateBinding includedHeader;
    public final TextView titleText;
    public final TextView subtitleText;

    @Bindable
    protected LibraryFragmentData libraryData;

    protected LibraryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ConstraintLayout rootLayout, CardView cardView,
                                     ImageView imageView, ConstraintLayout contentLayout,
                                     BooleanStateBinding includedHeader, TextView titleText,
                                     TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.includedHeader = includedHeader;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
