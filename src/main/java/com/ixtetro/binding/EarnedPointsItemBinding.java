/*
 * Base binding for one earned-points history row. It holds the card, icon, title and subtitle
 * views passed in by a concrete subclass, plus a protected history model that the subclass fills
 * through setHistoryData and reads when binding.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.gamification.earnedPointsHistory.model.EarnedPointsHistoryListDataModel;
import com.google.android.material.card.MaterialCardView;

public abstract class EarnedPointsItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    protected EarnedPointsHistoryListDataModel history;

    /**
     * Argument order differs from field order: the title comes before the subtitle and the icon is
     * last, so a subclass must pass views in this order.
     */
    protected EarnedPointsItemBinding(Object dataBindingComponent, View root, int localFieldCount, MaterialCardView cardView, TextView titleText, TextView subtitleText, ImageView iconView) {
        super(dataBindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
    }

    public abstract void setHistoryData(@Nullable EarnedPointsHistoryListDataModel historyData);
}
