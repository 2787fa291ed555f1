/*
 * Abstract binding base for a banner card that holds fixed references to two container layouts, a
 * card, an image and two text views, plus the BannerFeedViewItem being shown. getBannerItem only
 * reads the protected bannerItem field. It therefore returns whatever a subclass's setBannerItem
 * last stored there, or null before any item is set.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.home.model.BannerFeedViewItem;

public abstract class BannerFeedBinding extends ViewDataBinding {

    /**
     * Protected so the subclass that implements setBannerItem can store the item that
     * getBannerItem later returns.
     */
    protected BannerFeedViewItem bannerItem;
    public final ConstraintLayout bannerContainer;
    public final ConstraintLayout bannerLayout;
    public final CardView bannerCard;
    public final ImageView bannerImage;
    public final TextView titleText;
    public final TextView subtitleText;

    protected BannerFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ConstraintLayout bannerContainer, ConstraintLayout bannerLayout,
                                CardView bannerCard, ImageView bannerImage,
                                TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.bannerLayout = bannerLayout;
        this.bannerCard = bannerCard;
        this.bannerImage = bannerImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public BannerFeedViewItem getBannerItem() {
        return bannerItem;
    }

    /**
     * Subclasses decide how a new item marks the binding dirty and reaches the views.
     */
    public abstract void setBannerItem(BannerFeedViewItem bannerItem);
}
