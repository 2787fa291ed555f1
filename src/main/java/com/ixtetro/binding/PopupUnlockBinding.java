package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.gamification.popactivity.model.PopupUnlock;

/**
 * Base binding for the unlock popup, with the bound PopupUnlock kept in a protected field for
 * subclasses.
 */
public abstract class PopupUnlockBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView messageText;

    protected PopupUnlock popupUnlock;

    protected PopupUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView closeButton, TextView titleText, AppCompatButton actionButton,
            ImageView badgeImage, TextView subtitleText, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.badgeImage = badgeImage;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
    }

    /**
     * Concrete bindings store the value in popupUnlock and schedule a rebind; null is allowed.
     */
    public abstract void setPopupUnlock(@Nullable PopupUnlock popupUnlock);

    /**
     * Returns whatever was last set, or null before any set call.
     */
    @Nullable
    public PopupUnlock getPopupUnlock() {
        return popupUnlock;
    }
}
