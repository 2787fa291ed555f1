/*
 * Wraps a solution-view layout whose fifteen views are all handed to SolutionViewBinding, with no
 * data variables of its own. setVariable rejects every id and onFieldChange tracks nothing.
 * executeBindings only clears the single dirty bit, so after the first pass hasPendingBindings
 * reports false until invalidateAll is called again.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtetro.R;
import com.ixtetro.widgets.mathview.MathView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class WidgetModel2 extends SolutionViewBinding  {


    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view ID to its slot in the fifteen-slot array from mapBindings. Slot 0 is the
     * root, which is found by its tag and cleared in the constructor.
     */
    private static final SparseIntArray sparseViewIds = new SparseIntArray();

    // views
    private final ConstraintLayout rootLayout7;

    private long mDirtyFlags = -1;

    static {
        sparseViewIds.put(R.id.lottie_animation_or, 1);
        sparseViewIds.put(R.id.latex, 2);
        sparseViewIds.put(R.id.audio_play, 3);
        sparseViewIds.put(R.id.tvSimilarText, 4);
        sparseViewIds.put(R.id.text_subject, 5);
        sparseViewIds.put(R.id.tvCountSeparatorDot, 6);
        sparseViewIds.put(R.id.text_time, 7);
        sparseViewIds.put(R.id.text_count, 8);
        sparseViewIds.put(R.id.ivPdfIcon, 9);
        sparseViewIds.put(R.id.como_gala, 10);
        sparseViewIds.put(R.id.iconDownloadPdf, 11);
        sparseViewIds.put(R.id.tvDownloadPdf, 12);
        sparseViewIds.put(R.id.ivPdfBannerAutoplayPlay, 13);
        sparseViewIds.put(R.id.progress, 14);
    }

    public WidgetModel2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15,
                includes, sparseViewIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            mDirtyFlags = 1;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable belongs to this layout, so every id is refused and the caller learns it was
        // not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    private WidgetModel2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the slots passed on is fixed by the parent's parameter list, not by slot
        // number. For example, slot 10 is the first argument, and slot 1, cast to CardView, is the
        // eighth.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[10]
                , (LottieAnimationView) bindings[11]
                , (ImageView) bindings[3]
                , (ImageView) bindings[13]
                , (ImageView) bindings[9]
                , (MathView) bindings[2]
                , (CircularProgressBar) bindings[14]
                , (CardView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.rootLayout7 = (ConstraintLayout) bindings[0];
        // Only the root carries a tag to clear; the other views were matched by ID.
        this.rootLayout7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
