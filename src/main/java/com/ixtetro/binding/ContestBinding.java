/*
 * Abstract holder for a contest row: it keeps two guidelines, an image, a title and a divider as
 * public final fields, plus the ContestList being shown. getContestList returns whatever the
 * protected contestList field holds, which is null until a subclass assigns it.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.data.remote.models.ContestList;

public abstract class ContestBinding extends ViewDataBinding {

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View dividerView;

    protected ContestList contestList;

    protected ContestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline startGuideline, Guideline endGuideline, ImageView imageView,
            TextView titleText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.imageView = imageView;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }

    /**
     * Implementations decide how the list reaches the views; getContestList only sees the list if
     * they also assign the protected field.
     */
    public abstract void setContestList(@Nullable ContestList contestList);

    public ContestList getContestList() {
        return contestList;
    }
}
