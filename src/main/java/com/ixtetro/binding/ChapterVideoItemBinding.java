/*
 * Gives typed access to the views of the item_chapter_video layout and inflates that layout into a
 * binding instance. inflate forwards to inflateWithComponent with the default binding component;
 * inflateWithComponent calls ViewDataBinding.inflateInternal and casts the result to this type.
 * The constructor stores the located views in final fields. No bindable variable is declared, so
 * view content is set by caller code.
 */
package com.ixtetro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;
import com.ixtetro.widgets.mathview.MathViewSimilar;

public abstract class ChapterVideoItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final MathViewSimilar mathView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final View dividerThree;

    /**
     * Receives views already located by the generated subclass; the argument order must match that
     * subclass's call, because several parameters share the View, ImageView or TextView type.
     */
    protected ChapterVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ConstraintLayout rootLayout, View divider,
                                      MathViewSimilar mathView, Guideline guideline,
                                      ImageView imageOne, ImageView imageTwo, View dividerTwo,
                                      ImageView imageThree, ProgressBar progressBar,
                                      TextView textOne, TextView textTwo, View dividerThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.mathView = mathView;
        this.guideline = guideline;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.dividerTwo = dividerTwo;
        this.imageThree = imageThree;
        this.progressBar = progressBar;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.dividerThree = dividerThree;
    }
    /**
     * Follows LayoutInflater's parent rules: with attachToRoot true and a non-null root, the
     * inflated tree is added to root.
     */
    @NonNull
    public static ChapterVideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated, yet inflate routes every call through it, so removing it means moving the
     * inflateInternal call into inflate.
     */
    @NonNull
    @Deprecated
    public static ChapterVideoItemBinding inflateWithComponent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object dataBindingComponent) {
        // The cast holds only if the binding registered for R.layout.item_chapter_video is a
        // subclass of this type; otherwise a ClassCastException is thrown here.
        return (ChapterVideoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chapter_video, root, attachToRoot, dataBindingComponent);
    }
}
