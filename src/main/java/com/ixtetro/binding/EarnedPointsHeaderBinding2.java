/*
 * Binds an EarnedPointsHistoryHeaderDataModel to a header card by writing the model's title into
 * titleText. setHeaderData stores the model and sets dirty bit 0x1, invalidateAll sets bit 0x2,
 * and both request a rebind. executeBindings takes and clears the bits under the lock and binds
 * the title when either bit was set.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.gamification.earnedPointsHistory.model.EarnedPointsHistoryHeaderDataModel;
import com.google.android.material.card.MaterialCardView;

public class EarnedPointsHeaderBinding2 extends EarnedPointsHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null means no view is looked up by resource id for this layout.
        sViewsWithIds = null;
    }

    /**
     * Every bit stays set until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public EarnedPointsHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setHeaderData(EarnedPointsHistoryHeaderDataModel headerData) {
        this.headerData = headerData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 37 matches the id setHeaderData passes to notifyPropertyChanged; other ids return
        // false.
        if (37 == variableId) {
            setHeaderData((EarnedPointsHistoryHeaderDataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EarnedPointsHistoryHeaderDataModel model = this.headerData;
        String modelTitle = null;

        // A null model leaves modelTitle null, so titleText is bound with null rather than
        // skipped; for example, invalidateAll alone gives flags 0x2, 0x2 & 0x3 is non-zero, and
        // the null title is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelTitle = model.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, modelTitle);
        }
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

    private EarnedPointsHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card is the root in slot 0 and the title is slot 1, matching the two slots requested
        // from mapBindings.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0],
                (TextView) bindings[1]);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
