/*
 * Holds the views of a list-content layout: a RecyclerView, a progress bar, an image, a message
 * text and a ConstraintLayout container. It declares no bound variables, so showing the list, the
 * loading state or the message is left to callers or subclasses.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unchecked")
public abstract class ListContentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView message;

    /**
     * root is the inflated view handed to the superclass, while root2 is the ConstraintLayout kept
     * in the public root field; the two arrive as separate arguments.
     */
    protected ListContentBinding(Object bindingComponent, View root, int localFieldCount,
                                 ConstraintLayout root2, ImageView image, RecyclerView list
            , ProgressBar progress, TextView message) {
        super(bindingComponent, root, localFieldCount);
        this.root = root2;
        this.image = image;
        this.list = list;
        this.progress = progress;
        this.message = message;
    }

}
