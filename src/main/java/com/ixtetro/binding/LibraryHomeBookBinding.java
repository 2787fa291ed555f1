/*
 * Abstract binding base for a library book card, holding its cover, badge, title, author and price
 * views, layout containers, a barrier, the nested content-lock binding and a share button, plus a
 * protected LibraryHomeBookViewItem field. A subclass implements setBookItem. Unlike the other
 * views, shareButton is not passed in but looked up from the root in the constructor.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.newlibrary.model.LibraryHomeBookViewItem;

public abstract class LibraryHomeBookBinding extends ViewDataBinding {

    protected LibraryHomeBookViewItem mItem;

    public final Barrier barrier;
    public final BooleanStateBinding contentLockBinding;
    public final ConstraintLayout contentLayout;
    public final ImageView badgeImage;
    public final CardView coverCard;
    public final ImageView coverImage;
    public final ConstraintLayout infoLayout;
    public final ConstraintLayout titleLayout;
    public final TextView authorText;
    public final TextView priceText;
    /** The share button that LibraryBookViewHolder listens on. */
    public final View shareButton;
    public final TextView titleText;

    /**
     * Views arrive in a different order from the field declarations, so positional callers must
     * follow this signature.
     */
    protected LibraryHomeBookBinding(Object _bindingComponent, View _root,
                                     int _localFieldCount, Barrier barrier,
                                     ConstraintLayout contentLayout, ConstraintLayout infoLayout,
                                     CardView coverCard, ConstraintLayout titleLayout,
                                     ImageView coverImage, ImageView badgeImage,
                                     BooleanStateBinding contentLockBinding, TextView titleText,
                                     TextView authorText, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.contentLayout = contentLayout;
        this.infoLayout = infoLayout;
        this.coverCard = coverCard;
        this.titleLayout = titleLayout;
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.contentLockBinding = contentLockBinding;
        this.titleText = titleText;
        this.authorText = authorText;
        this.priceText = priceText;
        // findViewById searches the root's view hierarchy and returns null when no view has that
        // id, so shareButton is null for a layout without it.
        this.shareButton = _root.findViewById(com.ixtetro.R.id.shareButton);
    }

    public abstract void setBookItem(LibraryHomeBookViewItem item);

}
