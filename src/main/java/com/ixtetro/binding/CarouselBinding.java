/*
 * Holds the views of a carousel layout (a RecyclerView list, a CircleIndicator2 page indicator and
 * a placeholder image) so callers can reach them directly; it declares no bound variables.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.relex.circleindicator.CircleIndicator2;

@SuppressWarnings("unchecked")
public abstract class CarouselBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView carouselList;

    @NonNull
    public final CircleIndicator2 indicator;

    @NonNull
    public final ImageView placeholder;

    /**
     * localFieldCount goes to the superclass and sets how many observable listener slots a
     * subclass may register.
     */
    protected CarouselBinding(Object bindingComponent, View root, int localFieldCount,
                              CircleIndicator2 indicator, ImageView placeholder, RecyclerView carouselList) {
        super(bindingComponent, root, localFieldCount);
        this.indicator = indicator;
        this.placeholder = placeholder;
        this.carouselList = carouselList;
    }

}
