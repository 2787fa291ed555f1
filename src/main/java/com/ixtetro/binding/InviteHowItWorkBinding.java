/*
 * Holds typed references to the image, title, subtitle, recycler view and progress bar of a "how
 * it works" screen, plus the InviteHowItWorkEntity that a subclass binds into them. The entity
 * enters only through the abstract setEntity and is read back through getEntity.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.domain.invitefriend.howitwork.entity.InviteHowItWorkEntity;

public abstract class InviteHowItWorkBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Defaults to null, which getEntity returns until a subclass's setEntity assigns it.
     */
    protected InviteHowItWorkEntity entity;

    protected InviteHowItWorkBinding(Object bindingComponent, View root,
                                     int localFieldCount,
                                     ImageView imageView,
                                     TextView titleView,
                                     RecyclerView recyclerView,
                                     TextView subtitleView,
                                     ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
        this.progressBar = progressBar;
    }

    /**
     * Nullable input, so an implementation must render a missing entity.
     */
    public abstract void setEntity(@Nullable InviteHowItWorkEntity entity);

    /**
     * Plain read of the protected field; no copy is made.
     */
    @Nullable
    public InviteHowItWorkEntity getEntity() {
        return entity;
    }

}
