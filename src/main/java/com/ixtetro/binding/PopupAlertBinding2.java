/*
 * Data-binding implementation for a popup alert. It fills the message text and the action button's
 * label from a PopupAlert. bind, or setVariable with id 92, stores the alert and sets bit 0x1,
 * while invalidateAll sets 0x2. executeBindings copies and clears those bits under the lock, then
 * writes both texts through TextViewBindingAdapter.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;
import com.ixtetro.gamification.popactivity.model.PopupAlert;
import com.google.android.material.button.MaterialButton;

public class PopupAlertBinding2 extends PopupAlertBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 3 to 5 are found by id. Slots 1 and 2, the message and the button, are the views
     * executeBindings writes to; they are placed by their tags, which are cleared below.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerBackgroundView, 3);
        sViewsWithIds.put(R.id.warningIcon, 4);
        sViewsWithIds.put(R.id.instruction, 5);
    }

    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags;

    public PopupAlertBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, the message at 1, the button at 2, and the three id-mapped
        // views at 3 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }

    private PopupAlertBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[2]
                , (View) bindings[3]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[1]
                , (ImageView) bindings[4]
        );
        // invalidateAll below narrows this to 0x2, so the first pass writes both texts.
        this.mDirtyFlags = -1;

        this.actionButton.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.messageView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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

    @Override
    public void bind(PopupAlert popupAlert) {
        // The alert is stored before bit 0x1 is set, so the next pass reads this alert.
        this.popupAlert = popupAlert;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 92 matches the id setVariable checks, so either entry point has the same effect.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (92 == variableId) {
            bind((PopupAlert) variable);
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step means a bind arriving mid-pass sets
            // a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String alertMessage = null;
        PopupAlert popupAlert = this.popupAlert;
        java.lang.String alertButton = null;

        // Both bits fall under mask 0x3. With a null alert, both strings stay null and both views
        // receive null text.
        if ((dirtyFlags & 0x3L) != 0) {

            if (popupAlert != null) {
                // read alertMessage
                alertMessage = popupAlert.getMessage();
                // read alertButton
                alertButton = popupAlert.getButtonText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when the new text matches what it
            // already shows, so repeated passes with the same alert do not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, alertButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, alertMessage);
        }
    }
}
