/*
 * Concrete binding for a layout with no variables. It maps six views from the root through a
 * static id table, hands five of them to its LottieLayoutBinding parent and keeps the root
 * CardView itself. Its only state is a dirty mask: invalidateAll sets it to 0x1 and
 * executeBindings just clears it. So a rebind writes nothing to the views, and hasPendingBindings
 * is true only until the next execution.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtetro.R;

public class DemoPlayerBinding extends LottieLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot in the array that mapBindings returns; slot 0 is the root card,
        // so the table starts at 1 and six slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.demoLayout, 1);
        sViewsWithIds.put(com.facebook.R.id.title, 2);
        sViewsWithIds.put(R.id.videoDetail, 3);
        sViewsWithIds.put(R.id.footer, 4);
        sViewsWithIds.put(R.id.playButton, 5);
    }

    private final CardView cardRoot;
    /**
     * Starts at -1, with every bit set, so the binding reports pending work even before the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DemoPlayerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // No variable of this layout is set by id.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private DemoPlayerBinding(DataBindingComponent bindingComponent, @NonNull View root,
                              Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not the slot order: slot 1
        // goes first and the title in slot 2 goes last.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1],
                (LottieAnimationView) bindings[3], (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[2]);

        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        setRootTag(root);
        // Runs after every reference is set, since it requests a rebind of these views.
        invalidateAll();
    }
    
    @Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

}
