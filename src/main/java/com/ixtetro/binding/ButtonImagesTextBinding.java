/*
 * Abstract base binding that holds final references to six views (a button, two images, two titles
 * and a label); a subclass resolves these views and passes them to this constructor.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonImagesTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button button;
    @NonNull
    public final AppCompatImageView firstImage;
    @NonNull
    public final AppCompatImageView secondImage;
    @NonNull
    public final AppCompatTextView firstTitle;
    @NonNull
    public final AppCompatTextView secondTitle;
    @NonNull
    public final TextView label;

    protected ButtonImagesTextBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final Button button
            , final AppCompatImageView firstImage
            , final AppCompatImageView secondImage
            , final AppCompatTextView firstTitle
            , final AppCompatTextView secondTitle
            , final TextView label
    ) {
        // The superclass records the root and reserves localFieldCount observed-field slots before
        // the view fields are assigned.
        super(bindingComponent, root, localFieldCount);
        // initialize views
        this.button = button;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
        this.label = label;
    }

}
