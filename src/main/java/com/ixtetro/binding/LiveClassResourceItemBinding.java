/*
 * Abstract binding for a live class resource card, holding eleven views passed in by the subclass
 * and one bindable LiveClassResourceViewItem. Two further views, the topic list and its header,
 * are not constructor arguments: the constructor looks them up under the root by id after the
 * other assignments. setItem is left to the subclass, and getItem returns the stored item, or null
 * before any value is set.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.libraryhome.liveclasses.model.LiveClassResourceViewItem;

public abstract class LiveClassResourceItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;
    /** The numbered topics of the class and their header, which LiveClassResourceViewHolder fills. */
    public final TextView topicList;
    /**
     * Like topicList, this field is not annotated NonNull, because findViewById returns null when
     * the root has no view with that id; either field can therefore be null.
     */
    public final View topicListHeader;
    @Bindable
    protected LiveClassResourceViewItem item;
    /**
     * The eleven views are stored in parameter order, and several share a type (two
     * ConstraintLayouts, three ImageViews, three TextViews), so a swap would compile but bind the
     * wrong view.
     */
    protected LiveClassResourceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ConstraintLayout rootLayout, @NonNull CardView cardView, @NonNull View divider, @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageIcon, @NonNull LinearLayout linearLayout, @NonNull ImageView imageLeft, @NonNull ImageView imageRight, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.imageIcon = imageIcon;
        this.linearLayout = linearLayout;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        // The search starts from _root, the whole item, so the views can sit anywhere in its
        // hierarchy; the lookup runs once here and is not repeated on a rebind.
        this.topicList = _root.findViewById(com.ixtetro.R.id.topicList);
        this.topicListHeader = _root.findViewById(com.ixtetro.R.id.topicListHeader);
    }
    public abstract void setItem(LiveClassResourceViewItem item);

    public LiveClassResourceViewItem getItem() {
        return item;
    }
}
