/*
 * Holds the views of a popup badge row (title and subtitle text, an icon, a rank image and a
 * divider) and the PopupBadge it shows. Subclasses implement setItem, and getItem returns the
 * protected field they store into.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.gamification.popactivity.model.PopupBadge;

@SuppressWarnings("unchecked")
public abstract class PopupBadgeBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView rankImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Shared with subclasses, which store the bound badge here.
     */
    protected PopupBadge mItem;

    protected PopupBadgeBinding(Object bindingComponent, View root, int localFieldCount,
                                TextView titleText, ImageView icon, TextView subtitleText,
                                ImageView rankImage, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.rankImage = rankImage;
        this.divider = divider;
    }

    /**
     * getItem returns mItem, so it reflects an item only after an implementation of this method
     * has stored it.
     */
    public abstract void setItem(@Nullable PopupBadge item);

    public PopupBadge getItem() {
        return mItem;
    }
}
