/*
 * Drives the visibility of a progress bar and a text view from the submitting LiveData of a
 * BountySolutionViewModel. setItem marks bit 2, a change in the observed LiveData marks bit 1
 * through onFieldChange, and invalidateAll marks bit 4. executeBindings clears the flags under the
 * lock and re-registers the LiveData as local field 0 so later value changes are observed. It then
 * shows both views while submitting is true and hides them otherwise.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixtetro.bounty.viewmodel.BountySolutionViewModel;

public class LiveStatusBinding extends BountyItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Gives the untagged views binding slots 3 to 8, matching the indices the private constructor
     * reads.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private final ConstraintLayout rootLayout;

    private long dirtyFlags;

    static {
        viewsWithIds.put(2131365496, 3);
        viewsWithIds.put(2131362320, 4);
        viewsWithIds.put(2131365331, 5);
        viewsWithIds.put(2131363488, 6);
        viewsWithIds.put(2131363460, 7);
        viewsWithIds.put(2131362361, 8);
    }

    public LiveStatusBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includedLayouts, viewsWithIds));
    }

    /**
     * Only fieldId 0, a change of the LiveData value itself, counts; any other id returns false
     * and causes no rebind.
     */
    private boolean onChangeLiveData(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (141 == variableId) {
            setItem((BountySolutionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 0 is the only observed field: the submitting LiveData registered in
        // executeBindings.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLiveData((MutableLiveData) obj, fieldId);
    }

    @Override
    protected void executeBindings() {
        long dirty;
        int visibility;
        Boolean submitting;
        LiveData submittingData;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BountySolutionViewModel bountySolutionViewModel = this.item;
        // Mask 7 covers the LiveData bit 1, the item bit 2 and the refresh bit 4.
        long changed = dirty & 7;
        if (changed != 0) {
            if (bountySolutionViewModel != null) {
                submittingData = bountySolutionViewModel.getSubmitting();
            } else {
                submittingData = null;
            }
            // Registering against slot 0 replaces whatever was observed there before; passing null
            // leaves nothing observed, so a removed view model's LiveData stops driving rebinds.
            updateLiveDataRegistration(0, submittingData);
            if (submittingData != null) {
                submitting = (Boolean) submittingData.getValue();
            } else {
                submitting = null;
            }
            // safeUnbox turns a null Boolean, from a missing view model, LiveData or value, into
            // false.
            boolean isSubmitting = safeUnbox(submitting);
            if (changed != 0) {
                if (isSubmitting) {
                    dirty |= 16;
                } else {
                    dirty |= 8;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE. A value of true gives 0 and both views show;
            // null or false gives 8 and both are hidden.
            if (isSubmitting) {
                visibility = 0;
            } else {
                visibility = 8;
            }
        } else {
            visibility = 0;
        }
        // When no flag was set, neither view's visibility is touched.
        if ((dirty & 7) != 0) {
            this.progressBar.setVisibility(visibility);
            this.titleText.setVisibility(visibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setItem(BountySolutionViewModel bountySolutionViewModel) {
        this.item = bountySolutionViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    private LiveStatusBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local field is passed to the superclass for the LiveData. Slot 1 is the progress
        // bar, slot 2 the text, and slots 3 to 8 come from the id table.
        super(bindingComponent, view, 1, (AppCompatImageView) bindings[4], (AppCompatButton) bindings[8], (ImageView) bindings[7], (ImageView) bindings[6], (ProgressBar) bindings[1], (TextView) bindings[2], (AppCompatTextView) bindings[5], (Toolbar) bindings[3]);
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // The root and the two bound views carried binding tags, which are cleared here.
        constraintLayout.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        this.titleText.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
