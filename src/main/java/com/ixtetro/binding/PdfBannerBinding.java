/*
 * Binds banner_pdf_download_after_video to the fourteen views MathContentBinding exposes, among
 * them a Lottie animation, a MathView, a circular progress bar and a CardView. mapBindings walks
 * the root once into a fifteen-slot array, with the root at 0 and the ids at 1 to 14. The private
 * constructor casts every slot in order and passes no nulls. The rest is the dirty-flag cycle:
 * invalidateAll sets the flag and schedules a pass, hasPendingBindings reads it and
 * executeBindings resets it.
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

/**
 * The data binding of layout banner_pdf_download_after_video, as the MathContentBinding its users read. Its views are found by
 * their ids; the layout binds no expressions that are known, so a pass rebinds only its includes.
 */
public class PdfBannerBinding extends MathContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the base constructor's parameter order. For example, iconDownloadPdf at 2
        // is cast to LottieAnimationView, view2 at 6 to MathView, tvPdfBannerAutoPlayRemaining at
        // 7 to CircularProgressBar and topicsRecyclerView at 8 to CardView. Moving an id here
        // without moving its cast would throw ClassCastException at construction.
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.iconDownloadPdf, 2);
        sViewsWithIds.put(R.id.ivSimilarIcon, 3);
        sViewsWithIds.put(R.id.ivPdfBannerAutoplayPlay, 4);
        sViewsWithIds.put(R.id.ivPdfIcon, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.tvPdfBannerAutoPlayRemaining, 7);
        sViewsWithIds.put(R.id.topicsRecyclerView, 8);
        sViewsWithIds.put(R.id.tvCountSeparatorDot, 9);
        sViewsWithIds.put(R.id.tvDownloadPdf, 10);
        sViewsWithIds.put(R.id.tvPdfCount, 11);
        sViewsWithIds.put(R.id.tvPdfCountText, 12);
        sViewsWithIds.put(R.id.tvSimilarText, 13);
        sViewsWithIds.put(R.id.tvSimilarWeightage, 14);
    }

    private long mDirtyFlags = -1;

    public PdfBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots hold the root plus fourteen ids; the largest slot index, 14, must stay
        // below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private PdfBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot from 1 to 14 is passed in turn, so no base view field is left null on this
        // binding.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (LottieAnimationView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (MathView) bindings[6]
            , (CircularProgressBar) bindings[7]
            , (CardView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The first pass is scheduled last, after the root tag is set, so the binding is fully
        // wired before any pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
