/*
 * Abstract binding base for an action-button layout. It keeps fixed references to an icon image,
 * primary and secondary text views and a button. The constructor forwards the binding component,
 * root view and observed-field count to ViewDataBinding, then stores the four views for subclasses
 * and callers to use.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding2 extends ViewDataBinding {

    public final AppCompatImageView iconImage;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final Button actionButton;

    protected ActionButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatImageView iconImage, AppCompatTextView primaryText,
                                   AppCompatTextView secondaryText, Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.actionButton = actionButton;
    }
}
