/*
 * Abstract binding base that exposes a single ImageView from its layout, stored exactly as the
 * protected constructor receives it.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {

    public final ImageView image;

    protected ImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

}
