/*
 * Adapts a similar-video row to SimilarVideoListBinding. mapBindings fills ten slots, the root and
 * nine id-tagged views, and the private constructor passes them, with many nulls, into the
 * superclass's long argument list. Unlike the other bindings here, it keeps no dirty flags:
 * invalidateAll and setItem only request a rebind, hasPendingBindings always answers false, and
 * executeBindings is empty. The views change only when other code writes to them.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.ixtetro.R;
import com.ixtetro.similarVideo.model.SimilarVideoList;
import com.ixtetro.widgets.mathview.MathViewSimilar;

/**
 * The binding of a similar video row (layout item_similar_result): its views found by their ids; the
 * row binds no expressions, its holder fills the views.
 */
public class SimilarVideoListBindingImpl extends SimilarVideoListBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 1);
        sViewsWithIds.put(R.id.dmathView, 2);
        sViewsWithIds.put(R.id.firstIcon, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.tagsRecyclerView, 5);
        sViewsWithIds.put(R.id.bottomLayout, 6);
        sViewsWithIds.put(R.id.bottomLine, 7);
        sViewsWithIds.put(R.id.overflowMenuSimilar, 8);
        sViewsWithIds.put(R.id.overflowMenuSimilarView, 9);
    }

    public SimilarVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null includes directly. The count 10 is the highest slot, 9, plus one for the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private SimilarVideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to LinearLayout, so the layout's root has to be one or construction
        // throws ClassCastException. Mapped views sit at fixed positions among 25 arguments:
        // separator (slot 1) is sixth, dmathView (slot 2) ninth and tagsRecyclerView (slot 5)
        // eighteenth. Changing either the id map or this order breaks the casts.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], null, (RelativeLayout) null,
            (ConstraintLayout) null, (Barrier) null, (View) bindings[1], (HeaderBinding) null, (CardView) null,
            (MathViewSimilar) bindings[2], (Guideline) null, (ImageView) bindings[3], (ImageView) null,
            (ImageView) null, (View) null, (ProgressBar) bindings[4], (TextView) null, (TextView) null,
            (RecyclerView) bindings[5], (ImageView) null, (TextView) null, (TextView) null, (View) bindings[6],
            (View) bindings[7], (ImageView) bindings[8], (View) bindings[9]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only schedules a pass. With no dirty state, nothing records that a pass is due.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so callers that ask whether work is pending are told there is none, even
        // right after setItem.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setItem(@Nullable SimilarVideoList similarVideoList) {
        // Stores the row's data in the inherited item field. No view reads it during a pass, since
        // executeBindings does nothing.
        this.item = similarVideoList;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
