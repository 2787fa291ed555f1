/*
 * Declares the binding for an invite-detail layout. The constructor receives seven views in a
 * fixed parameter order and keeps each in a final field. A subclass must implement
 * setInviteDetail, and getInviteDetail returns the stored entity.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.domain.invitefriend.invitedetail.entity.InviteDetailEntity;

public abstract class InviteDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageViewFirst;

    @NonNull
    public final TextView titleText3;

    @NonNull
    public final TextView subtitleText2;

    @NonNull
    public final ImageView imageViewSecond;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final LinearLayout container2;

    @Bindable
    protected InviteDetailEntity inviteDetail;

    /**
     * Arguments are matched by position. Swapping two views of the same type, the two ImageViews
     * or the three TextViews, still compiles but puts the wrong view in the field.
     */
    protected InviteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ImageView imageViewFirst, @NonNull TextView titleText3, @NonNull TextView subtitleText2, @NonNull ImageView imageViewSecond, @NonNull TextView durationText, @NonNull ProgressBar progressBar2, @NonNull LinearLayout container2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewFirst = imageViewFirst;
        this.titleText3 = titleText3;
        this.subtitleText2 = subtitleText2;
        this.imageViewSecond = imageViewSecond;
        this.durationText = durationText;
        this.progressBar2 = progressBar2;
        this.container2 = container2;
    }

    public abstract void setInviteDetail(@Nullable InviteDetailEntity inviteDetail);

    /**
     * Marked nullable because the field stays null until a subclass stores an entity.
     */
    @Nullable
    public InviteDetailEntity getInviteDetail() {
        return inviteDetail;
    }
}
