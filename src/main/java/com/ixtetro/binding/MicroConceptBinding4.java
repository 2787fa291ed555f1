/*
 * Wraps the item_subtopic_microconcept views and holds a MicroConcept without writing it into
 * them. The constructor maps the chip, container and math view to slots 1 to 3, tags the root and
 * requests a first pass. setMicroConcept stores the concept and raises the one dirty bit, which
 * executeBindings clears without touching any view.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.chip.Chip;
import com.ixtetro.R;
import com.ixtetro.data.remote.models.MicroConcept;
import com.ixtetro.widgets.mathview.MathView;

/**
 * The data binding of layout item_subtopic_microconcept, as the MicroConceptBinding its users read. Its views are found by
 * their ids; the layout binds no expressions that are known, so a pass rebinds only its includes.
 */
public class MicroConceptBinding4 extends MicroConceptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chip, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.mathView, 3);
    }

    private long mDirtyFlags = -1;

    public MicroConceptBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed: the root at 0 and the three ids of the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MicroConceptBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and base parameter order agree: chip, then container, then math view.
        super(bindingComponent, root, 0
            , (Chip) bindings[1]
            , (RelativeLayout) bindings[2]
            , (MathView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A new binding reports pending work until its first pass, because the constructor
            // sets the flags to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused, so the concept has to go through setMicroConcept.
        return false;
    }

    @Override
    public void setMicroConcept(@Nullable MicroConcept microConcept) {
        // The concept is stored in mMicroConcept, and nothing in this class reads it back.
        this.mMicroConcept = microConcept;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
