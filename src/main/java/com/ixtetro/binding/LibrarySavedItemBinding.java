/*
 * Abstract data-binding base for a saved library item: a container and card holding an image, an
 * action area, a title and a subtitle, plus a nested BooleanStateBinding for the badge. The item
 * variable is a LibrarySavedItemViewItem; setItem is abstract, and getItem returns the protected
 * field, null until a subclass assigns it.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.newlibrary.model.LibrarySavedItemViewItem;

public abstract class LibrarySavedItemBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final CardView cardView;

    public final ImageView imageView;

    public final ConstraintLayout actionContainer;

    /**
     * A nested binding object, not a View; its state is changed through that binding's own
     * setState.
     */
    public final BooleanStateBinding badge;

    public final TextView titleText;

    public final TextView subtitleText;


    protected LibrarySavedItemBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout container, CardView cardView, ImageView imageView, ConstraintLayout actionContainer
            , BooleanStateBinding badge, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.cardView = cardView;
        this.imageView = imageView;
        this.actionContainer = actionContainer;
        this.badge = badge;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(LibrarySavedItemViewItem item);

    protected LibrarySavedItemViewItem item;

    public LibrarySavedItemViewItem getItem() {
        return item;
    }
}
