/*
 * Abstract base for a live-class banner binding. It exposes the FrameLayout root and keeps the
 * BannerViewItem in a protected field that subclass setItem implementations fill.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.ixtetro.libraryhome.liveclasses.model.BannerViewItem;

public abstract class LiveClassBannerBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;
    protected BannerViewItem bannerItem;

    public abstract void setItem(BannerViewItem bannerViewItem);

    protected LiveClassBannerBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout rootLayout2) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout2;
    }
}
