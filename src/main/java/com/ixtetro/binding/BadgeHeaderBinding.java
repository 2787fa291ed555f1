/*
 * Abstract data-binding base for a badge-list header that exposes one title TextView and one
 * nullable BadgeHeaderViewType variable. The subclass implements setData, and getData reads back
 * the protected data field, which is null until something assigns it.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.gamification.badgesscreen.model.BadgeHeaderViewType;

public abstract class BadgeHeaderBinding extends ViewDataBinding {

    @Nullable
    protected BadgeHeaderViewType data;
    protected BadgeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
    @NonNull
    public final TextView titleText;

    public abstract void setData(@Nullable BadgeHeaderViewType Data);

    public BadgeHeaderViewType getData() {
        return data;
    }
}
