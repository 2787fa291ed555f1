/*
 * Abstract base for a card layout made of a container, a card view, an image, an inner content
 * layout and a title, plus a nullable library model. The constructor hands the component, root and
 * local field count to ViewDataBinding and then keeps each view in a final public field.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.data.remote.models.RevampLibrary;

public abstract class RevampCardBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView imageView;
    /**
     * Protected and never assigned here, so it stays null until a subclass or code in the same
     * package sets it.
     */
    @Nullable
    protected RevampLibrary revampLibrary;
    @NonNull
    public final TextView titleText;

    /**
     * Two parameters share the ConstraintLayout type, so passing container and content in swapped
     * order compiles.
     */
    protected RevampCardBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ConstraintLayout containerLayout
            , @NonNull CardView cardView
            , @NonNull ImageView imageView
            , @NonNull ConstraintLayout contentLayout
            , @NonNull TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.cardView = cardView;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }
}
