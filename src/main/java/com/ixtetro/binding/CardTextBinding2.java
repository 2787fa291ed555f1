/*
 * Abstract holder for a card and its text view; the constructor forwards the binding component,
 * root and observed-field count to ViewDataBinding and stores both views.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding2 extends ViewDataBinding {
    public final CardView cardView;
    public final TextView textView;
    protected CardTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.cardView = cardView;
        this.textView = textView;

    }
}
