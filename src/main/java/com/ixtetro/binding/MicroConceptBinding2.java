/*
 * Binds a MicroConcept to a vertical layout by writing the concept's mc_id into a text view; the
 * chip, the tag view and the math view are only located and handed to the superclass.
 * setMicroConcept sets bit 1 and invalidateAll sets bit 2. executeBindings takes and clears the
 * flags under the lock and sets the text whenever either bit is set.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;

public class MicroConceptBinding2 extends MicroConceptBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Ids without expressions fill slots 2 to 4, while slots 0 and 1 hold the root layout and
        // the id text view, both of which are bound here.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.mathView, 2);
        viewIdMap.put(R.id.conceptTagView, 3);
        viewIdMap.put(R.id.chip, 4);
    }

    private final LinearLayout rootLayout;
    private final TextView conceptIdView;
    private long dirtyFlags;
    public MicroConceptBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private MicroConceptBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.chip.Chip) bindings[4], (android.widget.RelativeLayout) bindings[3],
                (com.ixtetro.widgets.mathview.MathView) bindings[2]);

        this.dirtyFlags = -1L;
        // The root and the id text view are not passed to the superclass constructor, so this
        // class keeps its own references to them.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.conceptIdView = (android.widget.TextView) bindings[1];
        this.conceptIdView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 70 is handled, and its value must be a MicroConcept or the cast throws
        // ClassCastException.
        if (70 == variableId) {
            setMicroConcept((com.ixtetro.data.remote.models.MicroConcept) variable);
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
    public void setMicroConcept(com.ixtetro.data.remote.models.MicroConcept microConcept) {
        this.mMicroConcept = microConcept;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step keeps any set that arrives during the
        // pass for the next pass.
        long dirtys = 0;
        synchronized (this) {
            dirtys = dirtyFlags;
            dirtyFlags = 0;
        }
        com.ixtetro.data.remote.models.MicroConcept microConcept = mMicroConcept;
        java.lang.String microConceptMcId = null;

        if ((dirtys & 3L) != 0) {


            // A null concept leaves the id null, and that null still reaches setText.
            if (microConcept != null) {
                // read microConcept.mc_id
                microConceptMcId = microConcept.getMc_id();
            }
        }
        // batch finished
        if ((dirtys & 3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conceptIdView, microConceptMcId);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from construction until the first executeBindings, because the
            // constructor's invalidateAll sets bit 2.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
