/*
 * Binds a TransactionHistoryViewModel to a transaction-history screen where only the progress bar
 * depends on data: it is visible while the model's loading LiveData holds true and gone otherwise.
 * setTransactionItem sets dirty bit 2, a LiveData change arriving through onFieldChange sets bit
 * 1, and invalidateAll sets bit 4. When any of them is pending, executeBindings re-registers the
 * observer on the current model's LiveData and reads its value. The remaining twelve views are
 * found by ID and passed to the superclass without being written.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.R;
import com.ixtetro.transactionhistory.viewmodel.TransactionHistoryViewModel;

public class PaymentStatusBinding extends TransactionHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    private final ProgressBar progressBar;
    private long dirtyFlags = -1L;

    public PaymentStatusBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 14 slots: 0 root, 1 progress bar (both tagged) and 2 to 13 from
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    private PaymentStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which holds the loading LiveData.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[3], (ImageView) bindings[11], (AppCompatImageView) bindings[6], (ConstraintLayout) bindings[5], (Group) bindings[13], (RecyclerView) bindings[10], (TextView) bindings[9], (AppCompatTextView) bindings[12], (TextView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4], (Toolbar) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 4 because bits 1 and 2 already mean "LiveData changed" and "model
            // replaced"; 4 & 7 is nonzero, so the first pass runs.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 141 is the only accepted variable ID; others return false.
        if (141 == variableId) {
            setTransactionItem((TransactionHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered in executeBindings; changes from any other
        // slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLoadingLiveData((MutableLiveData) object, fieldId);
    }

    private boolean onChangeLoadingLiveData(MutableLiveData<Boolean> loadingLiveData, int fieldId) {
        // Only fieldId 0 marks the loading value dirty; returning true tells the base class a
        // rebind is needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setTransactionItem(TransactionHistoryViewModel transactionItem) {
        this.transactionItem = transactionItem;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TransactionHistoryViewModel transactionItem = this.transactionItem;
        int visibilityProgressBar = 0;
        // 7 covers bits 1, 2 and 4, so any of the three triggers the pass.
        int progressBarVisibilityCount = (dirtyFlags & 7) != 0L ? 1 : 0;
        if (progressBarVisibilityCount != 0) {
            Boolean isLoading = null;
            LiveData loadingLiveData;
            if (transactionItem != null) {
                loadingLiveData = transactionItem.getLoadingLiveData();
            } else {
                // Without a model there is nothing to observe, and the progress bar ends up
                // hidden.
                loadingLiveData = null;
            }
            // Points observer slot 0 at the current LiveData, replacing the earlier registration;
            // passing null drops observation.
            updateLiveDataRegistration(0, loadingLiveData);
            if (loadingLiveData != null) {
                isLoading = (Boolean) loadingLiveData.getValue();
            }
            // safeUnbox turns a null Boolean into false, so a LiveData with no value yet hides the
            // bar.
            boolean progressBarVisibilityCount2 = ViewDataBinding.safeUnbox(isLoading);
            if (progressBarVisibilityCount != 0) {
                dirtyFlags |= progressBarVisibilityCount2 ? 16L : 8L;
            }
            // Worked case: true keeps 0 (View.VISIBLE); false or null gives 8 (View.GONE).
            if (!progressBarVisibilityCount2) {
                visibilityProgressBar = 8;
            }
        }
        if ((7 & dirtyFlags) == 0) {
            return;
        }
        this.progressBar.setVisibility(visibilityProgressBar);
    }

    static {
        // Assigns the twelve views that have no expressions to slots 2 to 13, matching the indices
        // cast in the constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.backButton, 2);
        viewsWithIds.put(R.id.heading, 3);
        viewsWithIds.put(R.id.logoImage, 4);
        viewsWithIds.put(R.id.noDataLayout, 5);
        viewsWithIds.put(R.id.imageViewPaytm, 6);
        viewsWithIds.put(R.id.textViewPhoneNumberLinked, 7);
        viewsWithIds.put(R.id.paytmWalletLabel, 8);
        viewsWithIds.put(R.id.paytmLinkAction, 9);
        viewsWithIds.put(R.id.recyclerTransactionList, 10);
        viewsWithIds.put(R.id.imageViewNoData, 11);
        viewsWithIds.put(R.id.textViewNoData, 12);
        viewsWithIds.put(R.id.shimmerLayout, 13);
    }
}
