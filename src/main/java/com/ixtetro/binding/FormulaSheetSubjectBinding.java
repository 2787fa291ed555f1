/*
 * Binds one FormulaSheetSubjects entry to a row with an image and a title. bind stores the item,
 * sets dirty bit 1 and requests a rebind. executeBindings later copies the subject name into the
 * title and passes the subject image to BindingAdapters.loadImage. invalidateAll sets bit 2 so the
 * first pass runs even with no item. The dirty bits are read and cleared under a lock on this, so
 * a change made during a pass schedules another.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.BindingAdapters;
import com.ixtetro.data.remote.models.FormulaSheetSubjects;

public class FormulaSheetSubjectBinding extends FormulaSheetSubjectsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because all three views are located through their binding tags; none is found by ID
     * alone.
     */
    private static final SparseIntArray viewsWithIds = null;

    private long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 121 is the only accepted variable ID; any other ID returns false.
        if (121 == variableId) {
            bind((FormulaSheetSubjects) variable);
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

    public FormulaSheetSubjectBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 3 slots: 0 is the container, 1 the image and 2 the title, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private FormulaSheetSubjectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
        this.imageView.setTag(null);
        this.layoutContainer.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the row is drawn before any item is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void bind(FormulaSheetSubjects item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The value is taken and cleared together, so bits set while views are written are
            // kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FormulaSheetSubjects item2 = this.item;
        String name = null;
        String subjectImage = null;
        // Example: after invalidateAll the flags are 2, and 2 & 3 is nonzero, so the row is bound;
        // after a pass with no new change they are 0, and the method returns before touching
        // views.
        int bindImageUrlCount2 = (dirtyFlags & 3) != 0 ? 1 : 0;
        // A null item leaves name and image null, so the title is cleared and loadImage gets a
        // null URL.
        if (bindImageUrlCount2 != 0 && item2 != null) {
            name = item2.getSubjectsName();
            subjectImage = item2.getSubjectsImage();
        }
        if (bindImageUrlCount2 == 0) {
            return;
        }
        ImageView imageView = this.imageView;
        BindingAdapters.loadImage(imageView, subjectImage, null);
        TextViewBindingAdapter.setText(this.titleView, name);
    }
}
