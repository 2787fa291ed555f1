/*
 * Abstract holder for a popup with an action button, a divider, an icon, an instruction layout and
 * a message text, plus a PopupAlert model filled in by a subclass's bind.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.gamification.popactivity.model.PopupAlert;
import com.google.android.material.button.MaterialButton;

public abstract class PopupAlertBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final View divider;
    public final ImageView iconView;
    public final LinearLayout instruction;
    public final TextView messageView;
    /**
     * Not set by the constructor, so it stays null until subclass code assigns it.
     */
    protected PopupAlert popupAlert;

    /**
     * The icon comes last among the parameters but is assigned third; callers must follow the
     * parameter order, not the assignment order.
     */
    protected PopupAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                MaterialButton actionButton,
                                View divider,
                                LinearLayout instruction,
                                TextView messageView,
                                ImageView iconView) {

        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.divider = divider;
        this.iconView = iconView;
        this.instruction = instruction;
        this.messageView = messageView;
    }

    public abstract void bind(@Nullable PopupAlert popupAlert);
}
