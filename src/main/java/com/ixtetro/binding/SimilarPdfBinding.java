/*
 * Passes fourteen views, among them a math view, a Lottie animation and a circular progress bar,
 * to MathContentBinding and binds no data: setVariable rejects every id and executeBindings only
 * clears the dirty flag. The public constructor asks mapBindings for 15 slots, and the private one
 * passes slots 1 to 14 to the superclass in its parameter order, keeps slot 0 as the root layout,
 * and calls invalidateAll to schedule the single bind.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtetro.R;
import com.ixtetro.widgets.mathview.MathView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class SimilarPdfBinding extends MathContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Every view other than the root is located by id and lands in slots 1 to 14; slot 2
        // becomes the MathView passed to the superclass.
        sViewsWithIds.put(R.id.topicsRecyclerView, 1);
        sViewsWithIds.put(2131364114, 2);
        sViewsWithIds.put(R.id.ivSimilarIcon, 3);
        sViewsWithIds.put(R.id.tvSimilarText, 4);
        sViewsWithIds.put(R.id.tvSimilarWeightage, 5);
        sViewsWithIds.put(R.id.tvCountSeparatorDot, 6);
        sViewsWithIds.put(R.id.tvPdfCount, 7);
        sViewsWithIds.put(R.id.tvPdfCountText, 8);
        sViewsWithIds.put(R.id.ivPdfIcon, 9);
        sViewsWithIds.put(R.id.constraintLayout, 10);
        sViewsWithIds.put(R.id.iconDownloadPdf, 11);
        sViewsWithIds.put(R.id.tvDownloadPdf, 12);
        sViewsWithIds.put(R.id.ivPdfBannerAutoplayPlay, 13);
        sViewsWithIds.put(R.id.tvPdfBannerAutoPlayRemaining, 14);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 means a bind is pending from construction; afterwards only invalidateAll sets a bit, 0x1.
     */
    private long dirtyFlags = -1;

    public SimilarPdfBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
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
        // No variable id is recognised, so callers always get false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions there is nothing to write, but the flags must still be cleared or
        // hasPendingBindings would keep returning true.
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

    private SimilarPdfBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        // The casts follow the superclass's parameter order, not slot order: slot 10 comes first
        // as its ConstraintLayout, and slot 1 is cast to CardView.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[10], (LottieAnimationView) bindings[11],
                (ImageView) bindings[3], (ImageView) bindings[13],
                (ImageView) bindings[9], (MathView) bindings[2],
                (CircularProgressBar) bindings[14], (CardView) bindings[1],
                (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
