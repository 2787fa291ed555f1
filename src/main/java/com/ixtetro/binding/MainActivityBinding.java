/*
 * Concrete binding for the main activity layout: its constructor maps the inflated tree into eight
 * slots, passes the CoordinatorLayout root and six ID-tagged views to CoordinatorLayoutBinding,
 * and keeps the included login layout's binding as a child. It has no variables, so invalidation,
 * execution and pending checks only clear its own flag and forward to the child binding.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;

public class MainActivityBinding extends CoordinatorLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // Eight slots: 0 is the root, 1 the login_layout include placed under the root, and 2 to 7
        // the views listed in viewsWithIds; mapBindings fills an array of this size.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(0, new String[]{"login_layout"}, new int[]{1}, new int[]{R.layout.login_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.notificationIcon, 2);
        viewsWithIds.put(R.id.partnerSearchButton, 3);
        viewsWithIds.put(R.id.search, 4);
        viewsWithIds.put(R.id.animationLayout, 5);
        viewsWithIds.put(R.id.lottie, 6);
        viewsWithIds.put(R.id.nextDailyLoc, 7);
    }

    private final FragmentContainerBinding loginLayout;
    private long dirtyFlags = -1;

    public MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not index order, so each cast must
        // match the view type at that slot.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (com.airbnb.lottie.LottieAnimationView) bindings[6]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.TextView) bindings[7]
        );
        this.loginLayout = (FragmentContainerBinding) bindings[1];
        setContainedBinding(this.loginLayout);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Runs after loginLayout is assigned because invalidateAll dereferences it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        this.loginLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(this.loginLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the login include also counts, so callers see pending work even when
        // this binding's own flag is clear.
        if (loginLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
