/*
 * Shows a test's title in the subtitle text view of a test card. Five views are mapped by resource
 * id to slots 2 to 6, the subtitle sits in slot 1 and the root in slot 0, seven in all. setItem,
 * or setVariable with id 126, stores the test details and sets dirty bit 0. executeBindings then
 * reads getTitle and writes it into the subtitle view.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.R;
import com.ixtetro.data.remote.models.TestDetails;

public class TestCardBinding extends TestDetailsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Keys are layout resource ids and values are slot indexes in the array that mapBindings
        // returns; each key must appear once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366114, 2);
        sViewsWithIds.put(R.id.tv_score, 3);
        sViewsWithIds.put(2131366179, 4);
        sViewsWithIds.put(R.id.tv_start_timer, 5);
        sViewsWithIds.put(2131363789, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All bits set at start, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public TestCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 passes the 3L mask below and forces a refresh with the current item.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Executes the data binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 126 is accepted; any other id returns false and changes nothing.
        if (126 == variableId) {
            setItem((TestDetails) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        TestDetails item = this.item;
        // Stays null for a null item, which clears the subtitle.
        String item_dirtyFlags_duplicate_subtitle = null;

        long item_dirtyFlags = dirtyFlags & 3L;
        if (item_dirtyFlags != 0) {
            if (item != null) {
                // The test's title goes into the view held as subtitleText, which is the only
                // bound view.
                item_dirtyFlags_duplicate_subtitle = item.getTitle();
            }
        }
        if (item_dirtyFlags != 0) {
            TextViewBindingAdapter.setText(subtitleText, item_dirtyFlags_duplicate_subtitle);
        }
    }

    /**
     * Sets the variable value.
     */
    @Override
    public void setItem(@Nullable TestDetails item) {
        this.item = item;
        {
            synchronized (this) {
                // OR keeps a pending invalidation bit; flags of 2 become 3, and one rebind covers
                // both.
                mDirtyFlags |= 1L;
            }
            // Same id 126 as setVariable, so observers of that property are told of the new item.
            notifyPropertyChanged(126);
            super.requestRebind();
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

    private TestCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is the image at slot 6, then the text views at slots 2, 1, 3, 5 and 4;
        // slot 1 is the subtitle whose tag is cleared below.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[6], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Runs after all view fields are set, because the scheduled rebind writes into the
        // subtitle.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
