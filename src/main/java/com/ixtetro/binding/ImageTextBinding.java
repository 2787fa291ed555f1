package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a container with one image and two text views; it binds no variables.
 */
public abstract class ImageTextBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final ImageView ivIcon;

    public final TextView tvTitle;

    public final TextView tvSubTitle;

    /**
     * The views of item__select_language under their ids: the row (container), the icon, the
     * language's own name (title) and its name in the current language (subtitle).
     */
    protected ImageTextBinding(Object obj, View view, int localFieldCount, ConstraintLayout container, ImageView ivIcon, TextView tvTitle, TextView tvSubTitle) {
        super(obj, view, localFieldCount);
        this.container = container;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvSubTitle = tvSubTitle;
    }
}
