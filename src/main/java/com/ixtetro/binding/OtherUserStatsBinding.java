/*
 * Abstract base for a card that shows a name and a stats text. It holds the card, both text views
 * and a nullable stats model. The constructor forwards the component, root and field count to
 * ViewDataBinding and keeps the three views, and a subclass implements bindData.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.gamification.otheruserprofile.model.OtherUserStatsDataModel;
import com.google.android.material.card.MaterialCardView;

public abstract class OtherUserStatsBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final TextView nameText;
    /**
     * Protected and not assigned in this class, so it stays null until a subclass sets it.
     */
    @Nullable
    protected OtherUserStatsDataModel stats;
    @NonNull
    public final TextView statsText;

    protected OtherUserStatsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull MaterialCardView cardView
            , @NonNull TextView nameText
            , @NonNull TextView statsText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.nameText = nameText;
        this.statsText = statsText;
    }

    public abstract void bindData(@Nullable OtherUserStatsDataModel stats);
}
