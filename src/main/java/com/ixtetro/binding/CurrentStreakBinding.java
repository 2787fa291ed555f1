/*
 * Declares the four views of a streak layout and a bindable current-streak model for a subclass to
 * fill. The constructor hands the root and field count to ViewDataBinding and keeps each view in a
 * public final field for direct access. A concrete subclass must implement setCurrentStreak, and
 * getCurrentStreak returns whatever was stored in currentStreak.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.gamification.dailyattendance.model.DailyAttendanceDataModel;

public abstract class CurrentStreakBinding extends ViewDataBinding {

    @Bindable
    protected DailyAttendanceDataModel.CurrentStreakDataModel currentStreak;

    @NonNull
    public final ConstraintLayout pointsLayout;

    @NonNull
    public final TextView streakCountText;

    @NonNull
    public final TextView streakLabelText;

    @NonNull
    public final TextView streakMessageText;

    protected CurrentStreakBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout pointsLayout,
            TextView streakCountText,
            TextView streakLabelText,
            TextView streakMessageText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.pointsLayout = pointsLayout;
        this.streakCountText = streakCountText;
        this.streakLabelText = streakLabelText;
        this.streakMessageText = streakMessageText;
    }

    public abstract void setCurrentStreak(
            @Nullable DailyAttendanceDataModel.CurrentStreakDataModel currentStreak);

    public DailyAttendanceDataModel.CurrentStreakDataModel getCurrentStreak() {
        return currentStreak;
    }
}
