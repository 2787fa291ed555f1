/*
 * Abstract binding that holds final references to the eight views of a bounty item layout and one
 * bindable BountySolutionViewModel variable. The constructor passes the binding component, root
 * and local field count straight to ViewDataBinding, then stores each view in parameter order.
 * Subclasses supply the views and implement setItem, and getItem returns whatever the protected
 * item field holds, or null before any value is stored.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.bounty.viewmodel.BountySolutionViewModel;

public abstract class BountyItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected BountySolutionViewModel item;
    /**
     * Views are stored in the order given, so a subclass must pass them in exactly this sequence;
     * swapping the two ImageViews would compile but bind left and right the wrong way round.
     */
    protected BountyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatImageView backImage, @NonNull AppCompatButton actionButton, @NonNull ImageView leftImage, @NonNull ImageView rightImage, @NonNull ProgressBar progressBar, @NonNull TextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.actionButton = actionButton;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }
    /**
     * Abstract, so how and when the views refresh for a new item is decided by the concrete
     * subclass.
     */
    public abstract void setItem(BountySolutionViewModel item);

    public BountySolutionViewModel getItem() {
        return item;
    }
}
