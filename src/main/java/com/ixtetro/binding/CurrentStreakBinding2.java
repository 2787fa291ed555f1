/*
 * Concrete binding that shows a current-streak model in two TextViews: the title goes into
 * streakCountText, and the points, turned into a string, go into streakMessageText.
 * setCurrentStreak or setVariable store the model and mark a dirty bit, and invalidateAll marks
 * the full-refresh bit. executeBindings later reads and clears both bits under the object lock
 * before writing the text.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.R;
import com.ixtetro.gamification.dailyattendance.model.DailyAttendanceDataModel;

public class CurrentStreakBinding2 extends CurrentStreakBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Bit 0x1 means the streak variable changed and 0x2 means everything must be rebound; the
     * starting value of -1 is replaced by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    static {
        INCLUDES = null;
        // Indices 3 and 4 of the bindings array are found by view id. Indices 0 to 2 come from the
        // layout's binding tags, which is why the constructor clears those tags.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.pointsLayout, 3);
        VIEWS_WITH_IDS.put(R.id.textView21, 4);
    }

    public CurrentStreakBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private CurrentStreakBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.streakCountText.setTag(null);
        this.streakMessageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, since 0x2 already covers every binding in this
            // class.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 33 is the id this class uses for currentStreak; any other id is ignored and reported as
        // false.
        if (33 == variableId) {
            setCurrentStreak((DailyAttendanceDataModel.CurrentStreakDataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setCurrentStreak(@Nullable DailyAttendanceDataModel.CurrentStreakDataModel CurrentStreak) {
        this.currentStreak = CurrentStreak;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock, so a setter running at the same time
        // marks a fresh bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ixtetro.gamification.dailyattendance.model.DailyAttendanceDataModel.CurrentStreakDataModel currentStreak = this.currentStreak;
        java.lang.String currentStreakTitle = null;
        int currentStreakPoints = 0;
        java.lang.String CurrentStreakPoints = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null streak the title stays null, which clears the text, and points stay
                // 0, so the second view shows "0".
                if (currentStreak != null) {
                    // read currentStreak.title
                    currentStreakTitle = currentStreak.getTitle();
                    // read currentStreak.points
                    currentStreakPoints = currentStreak.getPoints();
                }


                // read Integer.toString(currentStreak.points)
                CurrentStreakPoints = java.lang.Integer.toString(currentStreakPoints);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.streakCountText, currentStreakTitle);
            TextViewBindingAdapter.setText(this.streakMessageText, CurrentStreakPoints);
        }
    }
}
