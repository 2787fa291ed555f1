/*
 * Abstract data-binding base for a similar-banner row. It exposes the container and the banner
 * image and keeps the bound PCListViewItem for setItem implementations.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.pCBanner.SimilarPCBannerVideoItem;

public abstract class SimilarPCBannerBinding extends ViewDataBinding {

    public final ConstraintLayout layoutContainer;

    public final ImageView bannerImage;

    /**
     * The item type is nested in SimilarPCBannerVideoItem. The field is protected, and no getter
     * is declared here.
     */
    protected SimilarPCBannerVideoItem.PCListViewItem pcListItem;

    protected SimilarPCBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ConstraintLayout layoutContainer, ImageView bannerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
        this.bannerImage = bannerImage;
    }

    public abstract void setItem(SimilarPCBannerVideoItem.PCListViewItem item);

}
