/*
 * Holds typed references to fifteen views of a question-meta layout: four images, a MathView, a
 * FrameLayout, three LinearLayouts and six text views. It also declares a QuestionMeta field for a
 * subclass to bind. Unlike the sibling binding bases, it offers no public setter or getter, so the
 * field can only be set and read inside a subclass or the package.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.data.remote.models.QuestionMeta;
import com.ixtetro.widgets.mathview.MathView;

/**
 * Abstract, so the views are supplied and the question data is bound only by a subclass.
 */
public abstract class QuestionMetaBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final MathView mathView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ImageView imageFour;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView textFive;

    @NonNull
    public final TextView textSix;

    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Has no accessor in this class; it stays null unless a subclass or a class in the same
     * package assigns it.
     */
    protected QuestionMeta questionMeta;

    /**
     * Parameters are stored by position; six TextViews and four ImageViews share types, so an
     * order mistake at a call site would still compile.
     */
    protected QuestionMetaBinding3(Object bindingComponent, View root,
                                   int localFieldCount,
                                   ImageView firstImage,
                                   ImageView secondImage,
                                   MathView mathView,
                                   FrameLayout frameLayout,
                                   LinearLayout leftLayout,
                                   TextView textOne,
                                   TextView textTwo,
                                   TextView textThree,
                                   TextView textFour,
                                   ImageView imageThree,
                                   ImageView imageFour,
                                   LinearLayout bottomLayout,
                                   TextView textFive,
                                   TextView textSix,
                                   LinearLayout footerLayout) {
        // Runs first so ViewDataBinding has the root and the observed-field count before the views
        // are stored.
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.mathView = mathView;
        this.frameLayout = frameLayout;
        this.leftLayout = leftLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.bottomLayout = bottomLayout;
        this.textFive = textFive;
        this.textSix = textSix;
        this.footerLayout = footerLayout;
    }
}
