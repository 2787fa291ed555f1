/*
 * Pushes two observable float values into a bottom-sheet layout as view alpha: the progress float
 * drives the recycler's transparency and the points float drives the title's. Each setter stores
 * its ObservableFloat, registers it in a numbered listener slot and sets a dirty bit. Later set()
 * calls on that float arrive through onFieldChange, which sets the same bit. executeBindings
 * snapshots and clears the bits under the lock, then reapplies only the alphas whose masks match.
 * invalidateAll forces both alphas to be applied.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;
import com.ixtetro.gamification.gamepoints.ui.factory.GamePointsViewItem;

public class BottomSheetBindingImpl extends ViewLevelInformationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the three views with ids are listed, at slots 3 to 5; slots 0 to 2, cast below to
        // the root layout, title and recycler, are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expand, 3);
        sViewsWithIds.put(R.id.collapseArrow, 4);
        sViewsWithIds.put(R.id.guide_peek_height, 5);
    }

    /**
     * Starts with every bit set, so the binding never reads as clean before the constructor's
     * invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, one entry for each view index the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private BottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable listener slots: setProgress uses slot 0 and setPoints
        // uses slot 2.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the layout tags of the bound views once they have been located.
        this.layoutBottom.setTag(null);
        this.levelRecycler.setTag(null);
        this.levelTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit; both masks in executeBindings (0x11 and 0x14) include
            // it, so the next pass sets both alphas.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x2 from listener slot 1, which neither
            // mask in executeBindings tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 51 or 102 returns false, so the caller learns that the variable does
        // not belong to this layout.
        if (51 == variableId) {
            setPoints((ObservableFloat) variable);
        }
        else if (102 == variableId) {
            setProgress((ObservableFloat) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets one dirty bit for its slot (0x1, 0x2 or 0x4); returning true tells the
        // base class to schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeBottomSheetPeek((ObservableFloat) object, fieldId);
            case 1:
                return onChangeBottomSheetExpand((ObservableFloat) object, fieldId);
            case 2:
                return onChangeBottomSheetCollapse((ObservableFloat) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBottomSheetPeek(ObservableFloat BottomSheetPeek, int fieldId) {
        // Only field id 0 marks the bit; any other field id is ignored and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeBottomSheetExpand(ObservableFloat BottomSheetExpand, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeBottomSheetCollapse(ObservableFloat BottomSheetCollapse, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLevel(@Nullable ObservableFloat Level) {
        // Stores the reference only: there is no listener slot, dirty bit or rebind, and
        // executeBindings never reads this field.
        this.pointsObservable = Level;
    }

    @Override
    public void setPoints(@Nullable ObservableFloat Points) {
        // Registering under slot 2 replaces any listener on the previously set float, so only the
        // current float can set bit 0x4.
        updateRegistration(2, Points);
        this.levelObservable = Points;
        synchronized (this) {
            // Bit 0x4 falls inside mask 0x14, so the next pass rereads this float and sets the
            // title's alpha.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setProgress(@Nullable ObservableFloat Progress) {
        // Slot 0 ties later set() calls on this float to onChangeBottomSheetPeek, which sets the
        // same 0x1 bit as below.
        updateRegistration(0, Progress);
        this.progressObservable = Progress;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void setGamePoints(@Nullable GamePointsViewItem GamePoints) {
        // Stores the reference only; nothing here rebinds or reads it.
        this.gamePointsHandler = GamePoints;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        float progressObservableF = 0f;
        float levelObservableF = 0f;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableFloat progressObservable = this.progressObservable;
        ObservableFloat levelObservable = this.levelObservable;

        // Example: after setProgress, dirtyFlags is 0x1; 0x1 & 0x11 is nonzero, so the recycler's
        // alpha is updated, while 0x1 & 0x14 is zero, so the title is left alone. A null float
        // leaves the alpha at 0f.
        if ((dirtyFlags & 0x11L) != 0) {

            if (progressObservable != null) {
                // read progressObservable.get()
                progressObservableF = progressObservable.get();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            if (levelObservable != null) {
                // read levelObservable.get()
                levelObservableF = levelObservable.get();
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {
                this.levelRecycler.setAlpha(progressObservableF);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {
                this.levelTitle.setAlpha(levelObservableF);
            }
        }
    }

}
