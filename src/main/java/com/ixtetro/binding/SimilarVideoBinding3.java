/*
 * Builds a WatchedVideoBinding from a similar-result row. Twelve id-tagged views plus the root are
 * mapped into a thirteen-slot array and passed to the superclass in a fixed order, with two nulls
 * in argument positions this layout does not fill. setVideo stores the video and sets the single
 * dirty bit. A pass clears that bit without writing to any view, so showing the video is left to
 * code that reads the fields.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtetro.R;
import com.ixtetro.profile.uservideohistroy.model.WatchedVideo;
import com.ixtetro.widgets.mathview.MathViewSimilar;

/**
 * The data binding of layout item_similar_result, as the WatchedVideoBinding its users read. Its views are found by
 * their ids; the layout binds no expressions that are known, so a pass rebinds only its includes.
 */
public class SimilarVideoBinding3 extends WatchedVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers run from 1 to 12 and must match the cast order in the private constructor.
        // The array size 13 is the highest slot plus one for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.mathView, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.ivThumbnail, 6);
        sViewsWithIds.put(R.id.webView, 7);
        sViewsWithIds.put(R.id.ivPlay, 8);
        sViewsWithIds.put(R.id.ivArrow, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.tvDuration, 12);
    }

    private long mDirtyFlags = -1;

    public SimilarVideoBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SimilarVideoBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go to the superclass by position: slots 1 to 8, then null, then slots 9 to 12,
        // then null. For example, ivArrow is registered as slot 9 but is the tenth view argument,
        // because a null View comes before it. Whatever the superclass keeps from the two null
        // arguments is null here.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (View) bindings[2]
            , (CardView) bindings[3]
            , (MathViewSimilar) bindings[4]
            , (Guideline) bindings[5]
            , (ImageView) bindings[6]
            , (WebView) bindings[7]
            , (ImageView) bindings[8]
            , (View) null
            , (ImageView) bindings[9]
            , (ProgressBar) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) null);
        ((View) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared, so the root's tag then holds this binding.
        setRootTag(root);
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
        return false;
    }

    @Override
    public void setVideo(@Nullable WatchedVideo video) {
        // The video is written outside the lock and only the flag update is synchronized, matching
        // the other setters in these bindings.
        this.mVideo = video;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
