/*
 * Abstract holder for the header of an earned-points history list: a material card and its title
 * text as public final fields, plus a header model field that getHeaderData returns and that stays
 * null until a subclass assigns it.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.gamification.earnedPointsHistory.model.EarnedPointsHistoryHeaderDataModel;
import com.google.android.material.card.MaterialCardView;

public abstract class EarnedPointsHeaderBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final TextView titleText;

    protected EarnedPointsHistoryHeaderDataModel headerData;

    protected EarnedPointsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView cardView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
    }

    /**
     * The parameter is nullable, so an implementation receives null when no header model is
     * available.
     */
    public abstract void setHeaderData(@Nullable EarnedPointsHistoryHeaderDataModel headerData);

    public EarnedPointsHistoryHeaderDataModel getHeaderData() {
        return headerData;
    }
}
