/*
 * Binds a similar-question item layout that declares no variables and observes no fields, handing
 * 12 views to ChapterVideoItemBinding. The constructor maps a 13-slot array, passes slots 1 to 12
 * to the base and keeps the root from slot 0 privately as rootLayout4. setVariable and
 * onFieldChange return false for every input, so dirty flags are set only by construction and
 * invalidateAll. executeBindings just clears them.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.widgets.mathview.MathViewSimilar;
import com.razorpay.R;

public class SimilarQuestionBinding extends ChapterVideoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // View ids mapped to their index in the bindings array
    static {
        // No included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot 2 key comes from the R class imported at the top of this file, not the app's
        // own R used for slot 9; the other keys are literal ids.
        sViewsWithIds.put(2131362432, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(2131364404, 3);
        sViewsWithIds.put(2131362754, 4);
        sViewsWithIds.put(2131363684, 5);
        sViewsWithIds.put(2131365890, 6);
        sViewsWithIds.put(2131365459, 7);
        sViewsWithIds.put(2131362522, 8);
        sViewsWithIds.put(com.ixtetro.R.id.guideline, 9);
        sViewsWithIds.put(2131364328, 10);
        sViewsWithIds.put(2131364327, 11);
        sViewsWithIds.put(2131366288, 12);
    }

    @NonNull
    private final ConstraintLayout rootLayout4;
    private long mDirtyFlags;

    public SimilarQuestionBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 13 slots because the highest slot in the table is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SimilarQuestionBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Local field count 0. Slots go in the base class's parameter order; slots 8, 10 and 12
        // are passed as plain Views and slot 11 as an ImageView, so changing their view types in
        // the layout breaks these casts.
        super(bindingComponent, root, 0, (ConstraintLayout) array[1], (View) array[8], (MathViewSimilar) array[4], (Guideline) array[9], (ImageView) array[5], (ImageView) array[11], (View) array[10], (ImageView) array[3], (ProgressBar) array[2], (TextView) array[7], (TextView) array[6], (View) array[12]);
        this.mDirtyFlags = -1L;
        // The root's tag is cleared once the reference is held.
        final ConstraintLayout constraintLayout = this.rootLayout4 = (ConstraintLayout) array[0];
        constraintLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No id matches, so this layout never accepts a variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class sets; it keeps hasPendingBindings true until
            // executeBindings runs.
            this.mDirtyFlags = 1L;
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
