/*
 * Abstract data-binding base for an order result row with a container, an image and a status text,
 * carrying a MyOrderResult variable; setItem is abstract, and getItem returns the protected field,
 * which is null until assigned.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.store.model.MyOrderResult;

public abstract class MyOrderResultBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final ImageView imageView;

    public final TextView statusText;


    /**
     * Parameters list statusText before imageView, the reverse of the field order; callers must
     * pass them in parameter order.
     */
    protected MyOrderResultBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout container, TextView statusText, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.statusText = statusText;
        this.imageView = imageView;
    }

    public abstract void setItem(MyOrderResult item);

    protected MyOrderResult item;

    public MyOrderResult getItem() {
        return item;
    }
}
