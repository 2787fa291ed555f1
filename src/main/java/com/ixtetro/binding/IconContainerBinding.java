/*
 * Abstract data-binding base that only stores an icon image view and the ConstraintLayout
 * containing it, both passed in by a subclass; it declares no variables.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconContainerBinding extends ViewDataBinding
{
    public final AppCompatImageView icon;
    public final ConstraintLayout container;
    
    protected IconContainerBinding(final Object o, final View view, final int n, final AppCompatImageView icon, final ConstraintLayout container) {
        super(o, view, n);
        this.icon = icon;
        this.container = container;
    }
}
