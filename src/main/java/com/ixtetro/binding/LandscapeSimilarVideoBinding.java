/*
 * Abstract holder for the fragment_landscape_similar_video layout, holding its container,
 * coordinator layout and recycler view. It offers static factories that inflate that layout
 * through ViewDataBinding and cast the result to this type. It has no bound variables, so callers
 * work directly with the view fields.
 */
package com.ixtetro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.R;

public abstract class LandscapeSimilarVideoBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView recyclerView;

    protected LandscapeSimilarVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container2, CoordinatorLayout coordinatorLayout2, RecyclerView recyclerView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container2;
        this.coordinatorLayout = coordinatorLayout2;
        this.recyclerView = recyclerView2;
    }

    /**
     * Uses the default component registered with DataBindingUtil, which is null unless one was
     * set.
     */
    public static LandscapeSimilarVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LandscapeSimilarVideoBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding created for it. The cast
        // assumes that layout's binding class extends this one, and attachToRoot decides whether
        // the inflated view is added to root.
        return (LandscapeSimilarVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_landscape_similar_video, root, attachToRoot, component);
    }
}
