/*
 * Abstract binding base holding eight plain View references from its layout, with no bound
 * variable; the constructor stores them in parameter order, so view1 through view8 match the
 * arguments a subclass passes, one to one.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OverlayViewsBinding extends ViewDataBinding {

    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;
    public final View view6;
    public final View view7;
    public final View view8;

    protected OverlayViewsBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, View view1, View view2, View view3,
                                  View view4, View view5, View view6, View view7, View view8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
    }
}
