/*
 * Binds a ContestList to a contest row, loading its logo into the image view and writing its
 * headline into the title text. setContestList or setVariable stores the list and sets dirty bit
 * 0x1, invalidateAll sets bit 0x2, and each requests a rebind. executeBindings then takes and
 * clears the bits under the lock and, if either bit is set, pushes both values to the views.
 * hasPendingBindings reports whether any bit is still waiting.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.data.remote.models.ContestList;

public class ContestBinding2 extends ContestBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366273, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.guideline2, 5);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ContestBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing into them; the 0x3 mask in executeBindings still
            // rebinds from the current list either way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setContestList(ContestList contestList) {
        this.contestList = contestList;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 31, the one setContestList notifies, is accepted; any other id returns false so
        // the caller knows the variable belongs elsewhere.
        if (31 == variableId) {
            setContestList((ContestList) variable);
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
            // Snapshot and reset happen under one lock, so a setter that runs during the rebind
            // sets its bit after the reset and triggers the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContestList contestList = this.contestList;
        String logo = null;
        String headline = null;

        // Example: right after construction the flags are 0x2 and the list is null, so this check
        // passes with logo and headline still null, and both views are bound with null values, the
        // image getting the item_contest_icon drawable as its fallback argument.
        if ((dirtyFlags & 0x3L) != 0) {
            if (contestList != null) {
                logo = contestList.getContestLogo();
                headline = contestList.getContestHeadline();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.imageView, logo,
                    AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.item_contest_icon));
            TextViewBindingAdapter.setText(this.titleText, headline);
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

    private ContestBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Guideline) bindings[4],
                (Guideline) bindings[5], (ImageView) bindings[1], (TextView) bindings[2], (View) bindings[3]);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): contestList
        flag 1 (0x2L): null
    flag mapping end*/
}
