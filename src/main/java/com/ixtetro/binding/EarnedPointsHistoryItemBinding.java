/*
 * Binds one EarnedPointsHistoryListDataModel to a material card, writing the xp count as text into
 * one view and the action label into another. setHistoryData, or setVariable with id 38, stores
 * the model in the inherited history field, sets dirty bit 0x1 and schedules a rebind;
 * invalidateAll sets bit 0x2. executeBindings swaps out the flags under the lock and rewrites both
 * texts whenever either bit was set.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.R;
import com.ixtetro.gamification.earnedPointsHistory.model.EarnedPointsHistoryListDataModel;
import com.google.android.material.card.MaterialCardView;

public class EarnedPointsHistoryItemBinding extends EarnedPointsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Only the tick image is found by id, and it fills slot 3; the other three views are
        // located by tag.
        viewsWithIds.put(R.id.tickImage, 3);
    }

    // state
    private long mDirtyFlags = -1L;

    public EarnedPointsHistoryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 4 slots, which the private constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private EarnedPointsHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            );
        // The tick image is not cleared here because it was found by id, not by tag.
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the flags with 0x2 still forces both texts to be written, because
                // the write tests the mask 0x3.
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
            return false;
        }
    }

    @Override
    public void setHistoryData(@Nullable EarnedPointsHistoryListDataModel historyData) {
        // A null model is allowed and renders as "0" with an empty subtitle.
        this.history = historyData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 38 is accepted; other ids return false and leave state unchanged.
        if (38 == variableId) {
            setHistoryData((EarnedPointsHistoryListDataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observed fields, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String historyDataXpJavaLangString = null;
        int historyDataXp = 0;
        // Read once, so both texts in this pass come from the same model.
        EarnedPointsHistoryListDataModel historyData = history;
        String historyDataActionDisplay = null;

        // With a null model, xp stays 0 and the title reads "0"; with xp 150 it reads "150".
        if ((dirtyFlags & 0x3L) != 0) {
                if(historyData != null) {
                    // read historyData.actionDisplay
                    historyDataActionDisplay = historyData.getActionDisplay();
                    // read historyData.xp
                    historyDataXp = historyData.getXp();
                }


                // read String.valueOf(historyData.xp)
                historyDataXpJavaLangString = String.valueOf(historyDataXp);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a
            // repeated bind of the same model does not reset the views.
            TextViewBindingAdapter.setText(this.titleText, historyDataXpJavaLangString);
            TextViewBindingAdapter.setText(this.subtitleText, historyDataActionDisplay);
        }
    }
    /* flag mapping
        flag 0 (0x1L): historyData
        flag 1 (0x2L): null
    flag mapping end*/
}
