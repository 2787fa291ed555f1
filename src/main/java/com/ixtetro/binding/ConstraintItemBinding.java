/*
 * Holds the views of a layout built on a ConstraintLayout: the root, two ImageViews and three
 * TextViews. A subclass passes them to the constructor, which stores each one once in a final
 * field.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final ImageView secondaryImageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView timeView;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields a subclass will
     * register; the view arguments are stored as given.
     */
    protected ConstraintItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView imageView, ImageView secondaryImageView, TextView titleView, TextView subtitleView, TextView timeView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.secondaryImageView = secondaryImageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
    }
}
