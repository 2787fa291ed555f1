/*
 * Abstract holder for a banner layout's image, action button and title views, kept as final public
 * fields once a subclass passes them in. It also has a protected banner model slot that subclasses
 * fill and read.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixtetro.data.remote.models.BannerModel;
import com.google.android.material.button.MaterialButton;

public abstract class BannerBinding extends ViewDataBinding {


    protected BannerModel banner;
    public final ImageView imageView;
    public final MaterialButton actionButton;
    public final TextView titleView;
    protected BannerBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton actionButton, ImageView imageView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.titleView = titleView;
    }
}
