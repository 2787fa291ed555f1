/*
 * Shows one day of an attendance record: setAttendanceData stores a DailyAttendanceDataModel and
 * marks flag 0x1, and executeBindings writes its title into dayOneText and its points, turned into
 * a decimal string, into dayThreeText. The pointsLayout and textView21 views are handed to the
 * parent but receive no values here. Nothing is observed, so new values reach the views only
 * through another setAttendanceData call or invalidateAll.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;

public class DailyAttendanceBinding3 extends DailyAttendanceBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
        null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views follow the tagged ones: slot 0 is the root, 1 and 2 the bound text views,
        // 3 and 4 these two.
        sViewsWithIds.put(R.id.pointsLayout, 3);
        sViewsWithIds.put(R.id.textView21, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout5;

    public DailyAttendanceBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
    }
    private DailyAttendanceBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; swapping two
        // TextView casts would still compile but bind the wrong views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout5 = (ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.dayOneText.setTag(null);
        this.dayThreeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation bit; it falls inside the 0x3 mask, so the first pass
            // writes both texts even with no model set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (34 == variableId) {
            setAttendanceData((com.ixtetro.gamification.userProfileData.model.DailyAttendanceDataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAttendanceData(@Nullable com.ixtetro.gamification.userProfileData.model.DailyAttendanceDataModel attendanceData) {
        this.attendanceData = attendanceData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter call during the pass sets a new bit
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtetro.gamification.userProfileData.model.DailyAttendanceDataModel attendanceData = this.attendanceData;
        java.lang.String attendanceDataTitle = null;
        int attendanceDataPoints = 0;
        java.lang.String integerToStringAttendanceDataPoints = null;

        // Example: a null model leaves the title null and points 0, so dayOneText gets null and
        // dayThreeText shows "0"; a model with points 15 shows "15".
        if ((dirtyFlags & 0x3L) != 0) {
                if (attendanceData != null) {
                    // read attendanceData.title
                    attendanceDataTitle = attendanceData.getTitle();
                    // read attendanceData.points
                    attendanceDataPoints = attendanceData.getPoints();
                }

                // read Integer.toString(attendanceData.points)
                integerToStringAttendanceDataPoints = java.lang.Integer.toString(attendanceDataPoints);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayOneText, attendanceDataTitle);
            // Integer.toString never returns null, so dayThreeText always receives digits,
            // possibly with a minus sign.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayThreeText, integerToStringAttendanceDataPoints);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attendanceData
        flag 1 (0x2L): null
    flag mapping end*/
}
