package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.R;
import com.ixtetro.gamification.myActivity.MyActivitiesItems;

/**
 * Binds an activity item's name and value, and hides the value view when the value is empty.
 */
public class MyActivityItemBinding extends MyActivitiesItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemImageView, 3);
        sViewsWithIds.put(R.id.guideline1, 4);
        sViewsWithIds.put(R.id.guideline2, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public MyActivityItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root 0, title 1, subtitle 2, image 3, and two guidelines at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Executes the data binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        MyActivitiesItems item = this.item;
        String item_ItemValue = null;
        String item_ItemName = null;
        boolean isValueEmpty = false;

        long item_dirtyFlags = dirtyFlags & 3L;
        if (item_dirtyFlags != 0) {
            if (item != null) {
                item_ItemName = item.getItemName();
                item_ItemValue = item.getItemValue();
            }
            // A null value gives false, so the view stays visible.
            isValueEmpty = item_ItemValue != null ? item_ItemValue.isEmpty() : false;
            if (item_dirtyFlags != 0) {
                // Bits 8 and 4 record which branch was taken; nothing later reads them.
                dirtyFlags |= isValueEmpty ? 8L : 4L;
            }
        }

        int valueVisibility = 0;

        long value_dirtyFlags = dirtyFlags & 3L;
        if (value_dirtyFlags != 0) {
            if (isValueEmpty) {
                // 8 is View.GONE and 0 is View.VISIBLE; for example, an empty value "" gives GONE,
                // while a value of "5" or null gives VISIBLE.
                valueVisibility = 8;
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, item_ItemName);
            TextViewBindingAdapter.setText(this.subtitleText, item_ItemValue);
            // Visibility is set after the text, in the same pass, so the view shows consistent
            // state.
            this.subtitleText.setVisibility(valueVisibility);
        }
    }

    /**
     * Returns true if rebind call is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private MyActivityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is guidelines, image, then the title and subtitle views; the indices must
        // match the slots mapped in the static block.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Guideline) bindings[4], (androidx.constraintlayout.widget.Guideline) bindings[5], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
