/*
 * Binds a transaction history row: the date, an "Order Id: " label, the payment method text and a
 * refund id. The method and refund views are shown or hidden by whether their value is present.
 * The amount's text color is green when the status equals "SUCCESS" and red for any other or
 * missing status. setItem marks bit 0x1 and invalidateAll marks 0x2, and both request a rebind.
 * executeBindings snapshots the flags and derives values in two steps, presence checks first and
 * then the status color, before writing every view in one block.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;
import com.ixtetro.domain.payment.entities.TransactionHistory;

public class TransactionHistoryBinding2 extends TransactionHistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 to 5 are not listed; they are the root container and the five views whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.imageViewVip, 6);
        sViewsWithIds.put(R.id.textViewVip, 7);
        sViewsWithIds.put(R.id.viewDiv, 8);
    }
    // 0x1: item changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public TransactionHistoryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TransactionHistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[7]
                , (View) bindings[8]
        );
        this.container.setTag(null);
        this.refundIdView.setTag(null);
        this.dateView.setTag(null);
        this.titleView.setTag(null);
        this.methodView.setTag(null);
        this.textViewAmount.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 132 is accepted. Any other id returns false and leaves the item
        // untouched.
        if (132 == variableId) {
            setItem((TransactionHistory) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable TransactionHistory item) {
        this.item = item;
        synchronized (this) {
            // ORs rather than assigns, so a pending full invalidation is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags in one locked step, so a setItem during the bind triggers
            // another pass.
            mDirtyFlags = 0;
        }
        TransactionHistory item = this.item;
        String status = null;
        String orderIdLabel = null;
        String date = null;
        String partnerTaxationId = null;
        String refundId = null;
        boolean statusNotNull = false;
        int partnerTaxationIdVisible = 0;
        int refundIdVisible = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                String orderId = null;
                // With a null item every field stays null. The method view is then INVISIBLE, the
                // refund view GONE and the amount red.
                if (item != null) {
                    status = item.getStatus();
                    orderId = item.getOrderId();
                    date = item.getDate();
                    partnerTaxationId = item.getPartnerTaxationId();
                    refundId = item.getRefundId();
                }

                    statusNotNull = (status) != (null);
                    // For example, order id "A1029" gives the label "Order Id: A1029".
                    orderIdLabel = ("Order Id: ") + (orderId);
                    boolean partnerTaxationIdNotNull = (partnerTaxationId) != (null);
                    boolean refundIdNotNull = (refundId) != (null);
                    if(statusNotNull) {
                            // Bit 0x20 records that a status is present, and it gates the equals
                            // check below.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                    if(partnerTaxationIdNotNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                    if(refundIdNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }

                    // INVISIBLE keeps the method view's space when there is no method, while the
                    // refund view collapses with GONE.
                    partnerTaxationIdVisible = partnerTaxationIdNotNull ? View.VISIBLE : View.INVISIBLE;
                    refundIdVisible = refundIdNotNull ? View.VISIBLE : View.GONE;
        }
        // The comparison is exact and case-sensitive: "SUCCESS" gives green, while "success" or
        // "FAILED" gives red.
        boolean statusIsSuccessful = (dirtyFlags & 0x20L) != 0 && status != null ? status.equals("SUCCESS") : false;
        int statusColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A missing status can never count as success, so it always leads to red.
                if (!statusNotNull) {
                    statusIsSuccessful = false;
                }
                if(statusIsSuccessful) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // The color comes from the amount view's own context.
                statusColor = ViewDataBinding.getColorFromResource(this.textViewAmount, statusIsSuccessful ? R.color.green : R.color.red);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The amount's text is the view holder's; here only its color, by the status.
            this.textViewAmount.setTextColor(statusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, date);
            // The order label goes into titleView; the date and method go into their own views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, orderIdLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.methodView, partnerTaxationId);
            // The method view's visibility follows its text, so an empty slot keeps its space but
            // shows nothing.
            this.methodView.setVisibility(partnerTaxationIdVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundIdView, refundId);
            // The refund view collapses entirely when there is no refund id.
            this.refundIdView.setVisibility(refundIdVisible);
        }
    }
}
