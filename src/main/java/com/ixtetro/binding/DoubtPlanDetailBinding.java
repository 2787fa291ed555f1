/*
 * Data-binding implementation for the doubt-plan detail screen. It maps 44 views into slots,
 * passes 43 of them to DoubtPlanBinding, and binds one value: the progress bar's visibility,
 * driven by the plan's loading LiveData. bind stores the DoubtPlanData and sets bit 0x2.
 * executeBindings reads plan.isLoading(), registers that LiveData in local field slot 0, and shows
 * the bar while its value is true. Later changes to that LiveData come in through onFieldChange,
 * set bit 0x1 and lead to another pass, so the bar follows the loading state without bind being
 * called again.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.R;
import com.ixtetro.doubtplan.DoubtPlanData;

public class DoubtPlanDetailBinding extends DoubtPlanBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 43 are found by view id. Slot 0 (the root) and slot 1 (the progress bar) are not
     * listed and are placed by their tags, which is why only those two get setTag(null) below.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363027, 2);
        sViewsWithIds.put(2131365496, 3);
        sViewsWithIds.put(2131362320, 4);
        sViewsWithIds.put(2131365502, 5);
        sViewsWithIds.put(2131364243, 6);
        sViewsWithIds.put(2131362441, 7);
        sViewsWithIds.put(com.paytm.pgsdk.R.id.imageView, 8);
        sViewsWithIds.put(R.id.imageViewRight, 9);
        sViewsWithIds.put(2131365380, 10);
        sViewsWithIds.put(2131365379, 11);
        sViewsWithIds.put(2131365378, 12);
        sViewsWithIds.put(2131365381, 13);

        sViewsWithIds.put(2131365377, 14);
        sViewsWithIds.put(2131365274, 15);
        sViewsWithIds.put(2131364594, 16);

        sViewsWithIds.put(2131365388, 17);
        sViewsWithIds.put(2131365384, 18);
        sViewsWithIds.put(2131365383, 19);
        sViewsWithIds.put(2131365382, 20);

        sViewsWithIds.put(2131365387, 21);
        sViewsWithIds.put(2131365386, 22);
        sViewsWithIds.put(2131365385, 23);

        sViewsWithIds.put(2131365370, 24);
        sViewsWithIds.put(2131366366, 25);
        sViewsWithIds.put(2131365355, 26);
        sViewsWithIds.put(2131365354, 27);
        sViewsWithIds.put(2131366305, 28);
        sViewsWithIds.put(2131365210, 29);
        sViewsWithIds.put(2131362339, 30);
        sViewsWithIds.put(R.id.viewOfferValidityInfo, 31);
        sViewsWithIds.put(2131365269, 32);
        sViewsWithIds.put(R.id.viewPaymentHelp, 33);
        sViewsWithIds.put(2131364596, 34);
        sViewsWithIds.put(2131363835, 35);
        sViewsWithIds.put(2131365390, 36);
        sViewsWithIds.put(2131365391, 37);
        sViewsWithIds.put(2131364597, 38);
        sViewsWithIds.put(2131365241, 39);
        sViewsWithIds.put(2131365129, 40);
        sViewsWithIds.put(2131365257, 41);
        sViewsWithIds.put(2131362346, 42);
        sViewsWithIds.put(2131366303, 43);
    }

    // views
    private final ConstraintLayout mRootLayout;
    // variables
    private long mDirtyFlags;

    public DoubtPlanDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 44 is the slot count, covering indices 0 to 43.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes,
                sViewsWithIds));
    }

    private DoubtPlanDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 is the local field count: one observable slot, used at index 0 for the isLoading
        // LiveData. The views are passed in the parent constructor's parameter order, not in slot
        // order.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[4]
                , (TextView) bindings[30]
                , (Button) bindings[42]
                , (CardView) bindings[7]
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ConstraintLayout) bindings[35]
                , (NestedScrollView) bindings[6]
                , (ProgressBar) bindings[1]
                , (RecyclerView) bindings[16]
                , (RecyclerView) bindings[34]
                , (RecyclerView) bindings[38]
                , (TextView) bindings[40]
                , (AppCompatTextView) bindings[29]
                , (TextView) bindings[39]
                , (TextView) bindings[41]
                , (TextView) bindings[32]
                , (TextView) bindings[15]
                , (AppCompatTextView) bindings[27]
                , (AppCompatTextView) bindings[26]
                , (AppCompatTextView) bindings[24]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[21]
                , (AppCompatTextView) bindings[17]
                , (TextView) bindings[36]
                , (TextView) bindings[37]
                , (Toolbar) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (View) bindings[43]
                , (View) bindings[28]
                , (View) bindings[31]
                , (View) bindings[33]
                , (View) bindings[25]
        );
        // invalidateAll below replaces this with 0x4.
        this.mDirtyFlags = -1;

        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The progress bar is the only non-root view placed by tag, and its tag is cleared here.
        this.progressBar.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit layout: 0x1 means the loading LiveData changed, 0x2 means the plan was replaced,
            // and 0x4 means everything is stale. Setting 0x4 alone is enough because every check
            // uses mask 0x7.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * fieldId 0 sets bit 0x1 and returns true, which tells ViewDataBinding to request a rebind.
     * Any other fieldId returns false and causes no rebind.
     */
    private boolean onChangeLiveData(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 141 is the same id that bind notifies, so setVariable and bind have the same
        // effect.
        if (141 == variableId) {
            bind((DoubtPlanData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot registered, in executeBindings, so other ids fall through
        // to false.
        switch (localFieldId) {
            case 0:
                return onChangeLiveData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void bind(DoubtPlanData doubtPlan) {
        // The field is set before the flag so the pass that sees 0x2 reads this plan.
        this.doubtPlan = doubtPlan;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-and-clear under the lock: a bind or LiveData change during the pass sets a new
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> mIsLoadingGetLiveData = null;
        int progressBarVISIBLEProgressBarGONE = 0;
        DoubtPlanData doubtPlan = this.doubtPlan;

        // Mask 0x7 covers all three bits, so any change re-reads the LiveData and recomputes
        // visibility.
        if ((dirtyFlags & 0x7L) != 0) {

            if (doubtPlan != null) {
                // read doubtPlan.isLoading()
                mIsLoadingGetLiveData = doubtPlan.isLoading();
            }
            // Registering again replaces whatever LiveData slot 0 watched before. Passing null
            // when there is no plan drops the old observer, so an earlier plan's LiveData stops
            // triggering rebinds. The value read next is unboxed by safeUnbox, which treats a
            // missing LiveData or a null value as false.
            updateLiveDataRegistration(0, mIsLoadingGetLiveData);


            // read doubtPlan.isLoading().getValue()
            boolean isLoadingGetValue = ViewDataBinding.safeUnbox(mIsLoadingGetLiveData != null ? mIsLoadingGetLiveData.getValue() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (isLoadingGetValue) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read doubtPlan.isLoading().getValue() ? View.VISIBLE : View.GONE
            progressBarVISIBLEProgressBarGONE = (isLoadingGetValue) ? View.VISIBLE : View.GONE;
        }
        // Example: a plan whose isLoading() holds true gives dirty 0x2, the mask matches, and the
        // bar becomes VISIBLE. A later change of that value to false sets 0x1, and the next pass
        // sets GONE. With no plan, the value unboxes to false and the bar is GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressBar.setVisibility(progressBarVISIBLEProgressBarGONE);
        }
    }
}
