/*
 * Abstract binding base holding a ViewPager, its CircleIndicator, a card and the root constraint
 * layout; a subclass passes the four views through the protected constructor, which stores each
 * one in its matching field.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class CircleIndicatorPagerBinding extends ViewDataBinding {

    public final CircleIndicator indicator;
    public final CardView cardView;
    public final ConstraintLayout rootLayout;
    public final ViewPager pager;

    protected CircleIndicatorPagerBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, CircleIndicator indicator,
                                          CardView cardView, ConstraintLayout rootLayout,
                                          ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.pager = pager;
    }
}
