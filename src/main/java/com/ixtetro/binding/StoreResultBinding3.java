/*
 * Abstract base exposing an image, a text view and a container for a store result layout. Its
 * StoreResult variable is set through the abstract setStoreResult and read back through
 * getStoreResult.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.store.model.StoreResult;

public abstract class StoreResultBinding3 extends ViewDataBinding {

    protected StoreResult storeResult;

    public final ImageView imageView;

    public final TextView textView;

    public final ConstraintLayout container;

    public abstract void setStoreResult(StoreResult storeResult);

    /**
     * The argument order is text view, container, image, which differs from the field declaration
     * order.
     */
    protected StoreResultBinding3(Object obj, View view, int localFieldCount, TextView textView, ConstraintLayout container, ImageView imageView) {
        super(obj, view, localFieldCount);
        this.textView = textView;
        this.container = container;
        this.imageView = imageView;
    }

    public StoreResult getStoreResult() {
        return storeResult;
    }
}
