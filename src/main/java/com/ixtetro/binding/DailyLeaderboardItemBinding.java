/*
 * Abstract data-binding holder that keeps five view references, fixed at construction, and a
 * nullable model field; a concrete subclass implements bind to write a model into those views.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.gamification.userProfileData.model.DailyLeaderboardItemDataModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DailyLeaderboardItemBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView rankView;
    public final CircleImageView imageView;
    public final TextView nameView;
    public final TextView scoreView;
    /**
     * The constructor leaves this unset, so it is null until subclass code assigns it.
     */
    @Nullable
    protected DailyLeaderboardItemDataModel item;

    protected DailyLeaderboardItemBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, ConstraintLayout rootLayout, ImageView rankView, CircleImageView imageView, TextView nameView, TextView scoreView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.rankView = rankView;
        this.imageView = imageView;
        this.nameView = nameView;
        this.scoreView = scoreView;
    }

    /**
     * The argument may be null, so an implementation has to handle that case.
     */
    public abstract void bind(@Nullable DailyLeaderboardItemDataModel item);
}
