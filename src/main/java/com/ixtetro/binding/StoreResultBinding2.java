/*
 * Holds the views of a store result row (name, description, time and coin text, an image, a badge
 * image, a button container, a divider and two layout containers) together with the StoreResult
 * they show. Only references are kept here. Subclasses implement setItem, and getItem returns the
 * protected field they store into.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.store.model.StoreResult;

@SuppressWarnings("unchecked")
public abstract class StoreResultBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final RelativeLayout buttonContainer;

    @NonNull
    public final TextView coinsText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView timeText;

    /**
     * Shared with subclasses, which store the bound store result here.
     */
    protected StoreResult mItem;

    /**
     * root is passed to the superclass as the inflated view, while root2 is the RelativeLayout
     * kept in the public root field.
     */
    protected StoreResultBinding2(Object bindingComponent, View root, int localFieldCount,
                                  TextView coinsText, RelativeLayout buttonContainer,
                                  ImageView badgeImage, TextView descriptionText, TextView nameText, TextView timeText,
                                  RelativeLayout root2, ConstraintLayout layout, ImageView image, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.coinsText = coinsText;
        this.buttonContainer = buttonContainer;
        this.badgeImage = badgeImage;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.root = root2;
        this.layout = layout;
        this.image = image;
        this.divider = divider;
    }

    /**
     * getItem returns mItem, so it reflects an item only after an implementation of this method
     * has stored it.
     */
    public abstract void setItem(@Nullable StoreResult item);

    public StoreResult getItem() {
        return mItem;
    }
}
