/*
 * Abstract base for a generated binding that exposes a card and the image inside it; subclasses
 * pass both views up from their mapped layout, and the final fields keep them for the binding's
 * lifetime.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding extends ViewDataBinding {

    public final CardView cardView;

    public final ImageView imageView;

    protected CardImageBinding(Object obj, View view, int localFieldCount, CardView cardView, ImageView imageView) {
        super(obj, view, localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
    }
}
