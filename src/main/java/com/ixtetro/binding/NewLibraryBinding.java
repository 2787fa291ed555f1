/*
 * Holds the views of a library card layout (card, thumbnail, title, content and bottom sections,
 * and a divider) together with a protected NewLibrary model field. Only references are stored, and
 * no method here reads the model or writes to the views.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.data.remote.models.NewLibrary;

@SuppressWarnings("unchecked")
public abstract class NewLibraryBinding extends ViewDataBinding {

    @NonNull
    public final CardView card;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView titleText;

    /**
     * Protected so that a subclass can store and read the bound NewLibrary model.
     */
    protected NewLibrary mItem;

    /**
     * root is passed to the superclass as the inflated view, and root2 is stored in the public
     * root field.
     */
    protected NewLibraryBinding(Object bindingComponent, View root, int localFieldCount,
                                ConstraintLayout root2, CardView card, ImageView thumbnail
            , ConstraintLayout contentLayout, TextView titleText, ConstraintLayout bottomLayout
            , View divider) {
        super(bindingComponent, root, localFieldCount);
        this.root = root2;
        this.card = card;
        this.thumbnail = thumbnail;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.bottomLayout = bottomLayout;
        this.divider = divider;
    }

}
