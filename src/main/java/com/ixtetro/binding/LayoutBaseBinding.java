/*
 * Abstract binding base that exposes five views of a progress-step layout as public final fields:
 * two progress lines, a progress image, a title text and the root ConstraintLayout. It declares no
 * variables; a concrete subclass maps the views and passes them in.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.view.View leftProgressLine;
    @NonNull
    public final android.widget.ImageView progressView;
    @NonNull
    public final android.view.View rightProgressLine;
    @NonNull
    public final android.widget.TextView selectedItemTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    protected LayoutBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.view.View leftProgressLine
        , @NonNull android.widget.ImageView progressView
        , @NonNull android.view.View rightProgressLine
        , @NonNull android.widget.TextView selectedItemTitle
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout
        ) {
        // localFieldCount sizes the observable slots; the views are stored only after this call
        // returns.
        super(bindingComponent, root, localFieldCount);
        this.leftProgressLine = leftProgressLine;
        this.progressView = progressView;
        this.rightProgressLine = rightProgressLine;
        this.selectedItemTitle = selectedItemTitle;
        this.rootLayout = rootLayout;
    }
}
