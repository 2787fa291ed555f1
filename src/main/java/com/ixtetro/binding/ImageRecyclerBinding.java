/*
 * Abstract binding base holding an image, a text, a RecyclerView and the root constraint layout of
 * its layout, with no bound variable.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView textView;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;

    /**
     * Parameter order (image, recycler, root, text) differs from field order, so callers must
     * follow this signature.
     */
    protected ImageRecyclerBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount, ImageView imageView,
                                   RecyclerView recyclerView,
                                   ConstraintLayout rootLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

}
