/*
 * Abstract data-binding base for a card row with a title, an icon and a nested TextItemBinding2
 * for an included row, plus one nullable model variable. A concrete subclass passes in the views
 * it found in the inflated layout and implements setData. getData just returns the protected data
 * field, so it stays null until a subclass assigns it.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.gamification.gamepoints.model.ActionConfigDataItemDataModel;

public abstract class ActionConfigItemBinding extends ViewDataBinding {

    protected ActionConfigItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView iconImage, TextItemBinding2 includedRow, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.includedRow = includedRow;
        this.titleText = titleText;
    }

    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextItemBinding2 includedRow;
    @NonNull
    public final TextView titleText;
    @Nullable
    protected ActionConfigDataItemDataModel data;

    public abstract void setData(@Nullable ActionConfigDataItemDataModel Data);

    public ActionConfigDataItemDataModel getData() {
        return data;
    }
}
