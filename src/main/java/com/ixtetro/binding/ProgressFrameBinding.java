/*
 * Binds a layout holding only a frame and a progress bar inside a root constraint layout: it
 * accepts no variable and has no expressions, so executeBindings just clears the dirty flag. The
 * public constructor maps three views, the private one hands slots 1 and 2 to
 * ProgressLayoutBinding and keeps slot 0 as the root, then schedules one bind.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.razorpay.R;

public class ProgressFrameBinding extends ProgressLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.ixtetro.R.id.progressFrame, 1);
        // This R is the class imported at the top, not com.ixtetro.R, so the progress bar id comes
        // from that library's resources.
        sViewsWithIds.put(R.id.progressBar, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starting at -1 reports a pending bind until the first executeBindings runs; afterwards only
     * invalidateAll sets a bit, 0x1.
     */
    private long dirtyFlags = -1;

    public ProgressFrameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is recognised, so every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags must still be cleared even with nothing to write, or hasPendingBindings would
        // keep returning true.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private ProgressFrameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1], (ProgressBar) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
