/*
 * Binds a swipe-to-refresh list layout that declares no variables and observes no fields. The
 * binding's only job is to hand view references to SwipeListBinding. The constructor maps a
 * 16-slot array, passes slots 1 to 15 to the base and keeps the root from slot 0 privately.
 * setVariable and onFieldChange return false for every input, so dirty flags are set only by
 * construction and invalidateAll. executeBindings just clears those flags.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class PaytmListBinding extends SwipeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // View ids mapped to their index in the bindings array
    static {
        // No included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 15 come from this table; slot 0 is the root, found by mapBindings without an
        // entry here.
        sViewsWithIds.put(2131363878, 1);
        sViewsWithIds.put(com.ixtetro.R.id.tvPaytm1, 2);
        sViewsWithIds.put(com.ixtetro.R.id.ivPaytm2, 3);
        sViewsWithIds.put(com.ixtetro.R.id.tvPaytm3, 4);
        sViewsWithIds.put(2131365027, 5);
        sViewsWithIds.put(2131364587, 6);
        sViewsWithIds.put(com.ixtetro.R.id.imageViewNoItem, 7);
        sViewsWithIds.put(com.ixtetro.R.id.textViewNoData, 8);
        sViewsWithIds.put(2131363200, 9);
        sViewsWithIds.put(2131364459, 10);
        sViewsWithIds.put(2131364482, 11);
        sViewsWithIds.put(2131366308, 12);
        sViewsWithIds.put(2131365211, 13);
        sViewsWithIds.put(2131366284, 14);
        sViewsWithIds.put(com.ixtetro.R.id.textViewAskDoubt, 15);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public PaytmListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 16 slots because the highest slot in the table is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PaytmListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Local field count 0 because nothing is observed. Slots go in the base class's parameter
        // order, not slot order; for example, slot 9 comes first as the Group.
        super(bindingComponent, root, 0, (Group) array[9], (ImageView) array[7], (ImageView) array[3], (RelativeLayout) array[1], (ProgressBar) array[10], (ProgressBar) array[11], (RecyclerView) array[6], (SwipeRefreshLayout) array[5], (AppCompatTextView) array[15], (AppCompatTextView) array[13], (TextView) array[8], (TextView) array[2], (TextView) array[4], (ConstraintLayout) array[14], (ConstraintLayout) array[12]);
        this.mDirtyFlags = -1L;
        // The root's tag is cleared once the reference is held.
        final ConstraintLayout constraintLayout = this.rootLayout = (ConstraintLayout) array[0];
        constraintLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No id matches, so callers always learn this layout has no such variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this class sets; any nonzero value makes hasPendingBindings
            // true until executeBindings runs.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate, so the pass only marks the binding clean.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
