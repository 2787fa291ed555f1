/*
 * Abstract holder that keeps the views of a coordinator-based layout as final public fields: a
 * root constraint layout, title, thumbnail, badge, a Lottie animation view and a footer. Its
 * constructor hands only the component, root and field count to ViewDataBinding and assigns each
 * view from its parameters. The field declarations placed after the constructor are still assigned
 * there, as Java requires for final fields.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class CoordinatorLayoutBinding extends ViewDataBinding {


    public final CoordinatorLayout coordinatorLayout;
    public final TextView footerView;
    public final LottieAnimationView animationView;
    protected CoordinatorLayoutBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout layoutRoot, TextView titleView, ImageView thumbnailView, ImageView badgeView, LottieAnimationView animationView, CoordinatorLayout coordinatorLayout, TextView footerView) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.titleView = titleView;
        this.thumbnailView = thumbnailView;
        this.badgeView = badgeView;
        this.animationView = animationView;
        this.coordinatorLayout = coordinatorLayout;
        this.footerView = footerView;
    }
    public final ImageView badgeView;
    public final TextView titleView;
    public final ImageView thumbnailView;
    public final ConstraintLayout layoutRoot;
}
