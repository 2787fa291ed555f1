/*
 * Binds an action-config card to an ActionConfigDataItemDataModel: the xp value is set as text on
 * an included badge row, and the action display string goes into a title TextView. State lives in
 * a dirty-flag bitmask guarded by the object's monitor. Bit 0x1 marks a change reported by the
 * included row, 0x2 a new data object and 0x4 a full invalidation. Setters and the row's change
 * callback set bits; executeBindings takes a snapshot of the mask, clears it, and writes only the
 * views whose bits were set. The included row is rebound at the end of each pass, after its text
 * has been set.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.R;
import com.ixtetro.gamification.gamepoints.model.ActionConfigDataItemDataModel;

public class ActionPointsCardBindingImpl extends ActionConfigItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are five view slots; the included layout goes into slot 3, and its parent is the
        // view in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"layout_points_badges"}, new int[]{3}, new int[]{R.layout.layout_points_badges});
        sViewsWithIds = new SparseIntArray();
        // imageView8 has no binding expression, so it is found by id and mapped to slot 4 only so
        // it can be handed to the superclass.
        sViewsWithIds.put(R.id.imageView8, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mRoot;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActionPointsCardBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the inflated tree and fills a five-element array, using the include
        // and id tables above; the private constructor then casts each slot into a typed field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActionPointsCardBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for the included row, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (TextItemBinding2) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // initialize
        this.cardView.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[1];
        this.mRoot.setTag(null);
        // Registers the included row as a child binding so it is tracked together with this one.
        setContainedBinding(this.includedRow);
        this.titleText.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidate bit set, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x4 is enough for a full pass because executeBindings tests the mask
            // 0x6, which contains 0x4.
            mDirtyFlags = 0x4L;
        }
        includedRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings also count as pending when the included row has unapplied changes of its own.
        if (includedRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and leaves the state
        // unchanged.
        if (1 == variableId) {
            setData((ActionConfigDataItemDataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the included row, the only observed field reserved by the constructor.
                return onChangeLayoutPointsBadges((TextItemBinding2) object, fieldId);
        }
        return false;
    }

    @Override
    public void setData(final ActionConfigDataItemDataModel data) {
        this.data = data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    private boolean onChangeLayoutPointsBadges(TextItemBinding2 LayoutPointsBadges, int fieldId) {
        // Only field id 0 sets bit 0x1. That bit alone triggers no text writes below, but the row
        // is still rebound at the end of the pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock, so a setter that runs during the pass sets
        // bits for the next pass instead of having them lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ActionConfigDataItemDataModel data = this.data;
        final String dataXp;
        final String dataActionDisplay;
        // Example: after only setData the mask is 0x2, and 0x2 & 0x6 is nonzero, so both texts are
        // recomputed.
        if ((dirtyFlags & 0x6L) != 0) {
            int tempDataXpInt0 = 0;
            if (data != null) {
                // read data.xp
                tempDataXpInt0 = data.getXp();
                dataActionDisplay = data.getActionDisplay();
            } else {
                dataActionDisplay = null;
            }
            // With null data the xp stays 0, so the badge shows "0" while the title receives null.
            dataXp = java.lang.String.valueOf(tempDataXpInt0);
        } else {
            dataXp = null;
            dataActionDisplay = null;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.includedRow.setText(dataXp);
            TextViewBindingAdapter.setText(this.titleText, dataActionDisplay);
        }
        // Applies the included row's own pending bindings, including the text set just above.
        ViewDataBinding.executeBindingsOn(includedRow);
    }

}
