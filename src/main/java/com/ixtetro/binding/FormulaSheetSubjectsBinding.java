/*
 * Abstract holder for an image, a linear container and a title text, plus a nullable
 * FormulaSheetSubjects model that a subclass's bind writes into the views.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.data.remote.models.FormulaSheetSubjects;

public abstract class FormulaSheetSubjectsBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final LinearLayout layoutContainer;
    public final TextView titleView;
    /**
     * Left unset by the constructor, so it is null until subclass code assigns it.
     */
    @Nullable
    protected FormulaSheetSubjects item;

    protected FormulaSheetSubjectsBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, ImageView imageView, LinearLayout layoutContainer, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layoutContainer = layoutContainer;
        this.titleView = titleView;
    }

    /**
     * The argument may be null, so implementations must handle that case.
     */
    public abstract void bind(@Nullable FormulaSheetSubjects item);
}
