/*
 * Abstract base exposing a container, an icon and two text views for an icon-with-title layout;
 * subclasses hand in all four views from their mapped layout.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final TextView tvSubTitle;

    public final ConstraintLayout container;

    public final ImageView ivIcon;

    public final TextView tvTitle;

    /**
     * The first text view becomes tvTitle and the second tvSubTitle, so subclasses must pass them
     * in that order.
     */
    protected ImageTextBinding(Object obj, View view, int localFieldCount, ConstraintLayout container, ImageView ivIcon, TextView textView, TextView textView2) {
        super(obj, view, localFieldCount);
        this.container = container;
        this.ivIcon = ivIcon;
        this.tvTitle = textView;
        this.tvSubTitle = textView2;
    }
}
