/*
 * Abstract data-binding base for a video playlist header: a container with a thumbnail, a card, a
 * play icon and title, subtitle and count texts. It has no setItem or getItem; the header model
 * sits in a protected PlayListHeaderDataModel field that only subclasses and classes in this
 * package can reach.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.videoPlaylist.model.VideoPlaylistDataModel;

public abstract class VideoPlaylistHeaderBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final ImageView thumbnail;

    public final CardView cardView;

    public final ImageView playIcon;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView countText;


    /**
     * Views are stored in parameter order, which matches the field declarations.
     */
    protected VideoPlaylistHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout container, ImageView thumbnail, CardView cardView, ImageView playIcon
            , TextView titleText, TextView subtitleText, TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.thumbnail = thumbnail;
        this.cardView = cardView;
        this.playIcon = playIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    protected VideoPlaylistDataModel.PlayListHeaderDataModel item;
}
