/*
 * Abstract holder for a question item with a math view, card, progress bar, three images, five
 * texts, three dividers and a frame, plus a nullable QuestionMetaDataModel. The constructor stores
 * the passed views and also looks up the video container on the root itself. refresh runs pending
 * bindings at once, and bind is left to a subclass.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.resourcelisting.model.QuestionMetaDataModel;
import com.ixtetro.widgets.mathview.MathViewSimilar;
import com.google.android.material.card.MaterialCardView;

public abstract class QuestionMetaDataBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;
    public final AppCompatTextView titleView;
    public final ConstraintLayout rootLayout;
    public final Guideline guideline;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final MathViewSimilar mathView;
    public final FrameLayout frameLayout;
    public final MaterialCardView cardView;
    public final ProgressBar progressBar;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final FrameLayout videoContainer;
    @Nullable
    protected QuestionMetaDataModel item;

    /**
     * Parameter types are interleaved, so many misordered calls fail to compile. However, the
     * View-typed dividers accept any view at all, titleView also fits a TextView slot, and
     * textView2 to textView5 can be swapped silently.
     */
    protected QuestionMetaDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, View divider1, ConstraintLayout contentLayout, MathViewSimilar mathView,
            Guideline guideline, ImageView imageView1, ImageView imageView2,
            View divider2, ImageView imageView3, ProgressBar progressBar,
            MaterialCardView cardView, TextView textView1, AppCompatTextView titleView,
            TextView textView2, TextView textView3, TextView textView4,
            TextView textView5, FrameLayout frameLayout, View divider3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.divider1 = divider1;
        this.contentLayout = contentLayout;
        this.mathView = mathView;
        this.guideline = guideline;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.divider2 = divider2;
        this.imageView3 = imageView3;
        this.progressBar = progressBar;
        this.cardView = cardView;
        this.textView1 = textView1;
        this.titleView = titleView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.frameLayout = frameLayout;
        this.divider3 = divider3;
        // This is the only view not passed in. findViewById returns null when the root has no view
        // with that id, so code using this field must allow for null.
        this.videoContainer = _root.findViewById(com.ixtetro.R.id.videoContainer);
    }

    /** Applies the item's pending bindings to the views now. */
    public void refresh() {
        // executePendingBindings runs the binding pass synchronously on the calling thread, so
        // refresh belongs on the main thread.
        executePendingBindings();
    }

    public abstract void bind(@Nullable QuestionMetaDataModel item);
}
