/*
 * Exposes a points layout and three day text views, plus a bindable DailyAttendanceDataModel, as
 * the abstract base of a Data Binding class. The generated subclass supplies the views to the
 * constructor and implements setAttendanceData; getAttendanceData returns the stored model.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.gamification.userProfileData.model.DailyAttendanceDataModel;

public abstract class DailyAttendanceBinding2 extends ViewDataBinding {

    public final ConstraintLayout pointsLayout;
    public final TextView dayOneText;
    public final TextView dayTwoText;
    public final TextView dayThreeText;

    /**
     * Protected so the subclass's setter can assign it; it stays null until the first set.
     */
    @Bindable
    protected DailyAttendanceDataModel attendanceData;

    protected DailyAttendanceBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                      ConstraintLayout pointsLayout, TextView dayOneText,
                                      TextView dayTwoText, TextView dayThreeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pointsLayout = pointsLayout;
        this.dayOneText = dayOneText;
        this.dayTwoText = dayTwoText;
        this.dayThreeText = dayThreeText;
    }

    /**
     * The annotation allows a null model.
     */
    public abstract void setAttendanceData(@Nullable DailyAttendanceDataModel attendanceData);

    public DailyAttendanceDataModel getAttendanceData() {
        return attendanceData;
    }
}
