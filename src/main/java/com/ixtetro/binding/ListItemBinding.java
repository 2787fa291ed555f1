/*
 * Holds typed references to the eight views of a list row: three text views, two images, a
 * divider, a CardView and the root ConstraintLayout. It declares no bound variable, so all binding
 * behaviour comes from ViewDataBinding and any subclass.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView authorName;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView bookName;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Arguments are stored positionally; authorName, bookName and labelText share the type
     * TextView, so swapping them at a call site still compiles.
     */
    protected ListItemBinding(Object bindingComponent, View root,
                              int localFieldCount,
                              TextView authorName,
                              ImageView iconImage,
                              TextView bookName,
                              View divider,
                              TextView labelText,
                              ImageView badgeImage,
                              CardView cardView,
                              ConstraintLayout rootLayout) {
        // The base constructor runs first so the root and the observed-field count are known
        // before the view fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.authorName = authorName;
        this.iconImage = iconImage;
        this.bookName = bookName;
        this.divider = divider;
        this.labelText = labelText;
        this.badgeImage = badgeImage;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
    }

}
