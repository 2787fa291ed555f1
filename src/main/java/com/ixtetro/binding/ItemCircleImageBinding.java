/*
 * Abstract data-binding base for a row with a circular image, a plain image, a progress bar, a
 * floating action button, a title and a subtitle. It keeps the bound UpdateProfileViewModel, which
 * is set through setItem and read through getItem.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixtetro.updateprofile.viewmodel.UpdateProfileViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemCircleImageBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final View divider;

    public final CircleImageView circleImage;

    public final ProgressBar progressBar;

    public final FloatingActionButton fab;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * getItem returns this field unchanged. It is null until a setItem implementation assigns it.
     */
    protected UpdateProfileViewModel mItem;

    /**
     * Each view is stored in the field of the same name, exactly as passed. _localFieldCount sizes
     * the observable slots kept by ViewDataBinding.
     */
    protected ItemCircleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView imageView, View divider, CircleImageView circleImage,
                                     ProgressBar progressBar, FloatingActionButton fab,
                                     TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.divider = divider;
        this.circleImage = circleImage;
        this.progressBar = progressBar;
        this.fab = fab;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(UpdateProfileViewModel item);

    public UpdateProfileViewModel getItem() {
        return mItem;
    }
}
