/*
 * Binding for a stats card that shows a count and an action label from an OtherUserStatsDataModel.
 * bindData stores the model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the mask under the lock and, when either bit is set, reads the
 * model and writes both texts. setVariable routes property id 80 to bindData.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.gamification.otheruserprofile.model.OtherUserStatsDataModel;
import com.google.android.material.card.MaterialCardView;

public class OtherUserStatsBinding2 extends OtherUserStatsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1, with every bit set, so the binding reports pending work before the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public OtherUserStatsBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a bindData call that arrives during the
            // view writes sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelgetActionDisplay = null;
        java.lang.String modelgetCountToString = null;
        com.ixtetro.gamification.otheruserprofile.model.OtherUserStatsDataModel model = this.stats;
        // Defaults for a null model: the count stays 0, so the stats text shows "0", and the label
        // is null.
        int modelgetCount = 0;

        // The 0x3 mask covers the model bit 0x1 and the invalidate bit 0x2. After bindData on a
        // clean binding the mask is 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.action_display
                    modelgetActionDisplay = model.getAction_display();
                    // read model.getCount()
                    modelgetCount = model.getCount();
                }


                // read String.valueOf(model.getCount())
                modelgetCountToString = java.lang.String.valueOf(modelgetCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statsText, modelgetCountToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelgetActionDisplay);
        }
    }

    @Override
    public void bindData(@Nullable OtherUserStatsDataModel modelData) {

        // The field is written before taking the lock, and the bit is ORed in, so a pending 0x2
        // from invalidateAll survives.
        this.stats = modelData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    // The model is the one variable, under the property id that bindData notifies.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (80 == variableId) {
            // A value of another type passed under id 80 makes this cast throw ClassCastException.
            bindData((com.ixtetro.gamification.otheruserprofile.model.OtherUserStatsDataModel) variable);
            return true;
        }
        return false;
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

    private OtherUserStatsBinding2(DataBindingComponent bindingComponent, @NonNull View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // The tags on the mapped views are cleared once their references are held.
        this.cardView.setTag(null);
        this.statsText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

}
