/*
 * Abstract data-binding base for a content-unlock popup that exposes its views and two nullable
 * variables: a PCMUnlockDataEntity as data and a PCMUnlockPopViewModel as listener. The subclass
 * implements both setters, and the getters only return the protected fields, which stay null until
 * assigned. The two buttons are nested BadgeRequiredItemBinding objects rather than plain views,
 * so their own views and variables are reached through those bindings.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.domain.pcmunlockpopup.entity.PCMUnlockDataEntity;
import com.ixtetro.pcmunlockpopup.ui.viewmodel.PCMUnlockPopViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PcmUnlockPopupBinding extends ViewDataBinding {

    /**
     * Arguments are positional and stored as given, so the subclass must keep this order. Several
     * neighbours share a type, such as the three CircleImageViews and several TextViews, so a swap
     * would still compile.
     */
    protected PcmUnlockPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, BadgeRequiredItemBinding buttonPositive, BadgeRequiredItemBinding buttonNegative, ImageView lockIcon, View divider, Group groupLocked, CircleImageView imageUser1, CircleImageView imageUser2, CircleImageView imageUser3, TextView titleText, ProgressBar progressBar, ConstraintLayout rootLayout, TextView coinsText, TextView countText, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPositive = buttonPositive;
        this.buttonNegative = buttonNegative;
        this.lockIcon = lockIcon;
        this.divider = divider;
        this.groupLocked = groupLocked;
        this.imageUser1 = imageUser1;
        this.imageUser2 = imageUser2;
        this.imageUser3 = imageUser3;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.coinsText = coinsText;
        this.countText = countText;
        this.descriptionText = descriptionText;
    }

    // views
    @NonNull
    public final BadgeRequiredItemBinding buttonPositive;
    // variables
    @Nullable
    protected PCMUnlockDataEntity data;
    @NonNull
    public final BadgeRequiredItemBinding buttonNegative;
    @NonNull
    public final ImageView lockIcon;
    @NonNull
    public final View divider;
    /**
     * This is a ConstraintLayout Group, so setting its visibility shows or hides every view it
     * references at once.
     */
    @NonNull
    public final Group groupLocked;
    @NonNull
    public final CircleImageView imageUser1;
    @NonNull
    public final CircleImageView imageUser2;
    @NonNull
    public final CircleImageView imageUser3;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView coinsText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView descriptionText;
    @Nullable
    protected PCMUnlockPopViewModel listener;

    public abstract void setData(@Nullable PCMUnlockDataEntity Data);

    /**
     * This setter is independent of setData: either variable may be set without the other, and
     * each getter reflects only its own field.
     */
    public abstract void setListener(@Nullable PCMUnlockPopViewModel Listener);

    public PCMUnlockDataEntity getData() {
        return data;
    }

    public PCMUnlockPopViewModel getListener() {
        return listener;
    }
}
