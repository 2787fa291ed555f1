/*
 * Binds a CheckableItem to a single check box that is also the layout's root view, and uses the
 * item's show text as the box label. setItem stores the item and sets bit 1 of dirtyFlags, and
 * invalidateAll sets bit 2; both then request a rebind. executeBindings takes and clears the flags
 * under the lock and writes the label when either bit is set.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckBoxItemBinding extends CheckItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    private long dirtyFlags;
    public CheckBoxItemBinding(DataBindingComponent bindingComponent, View root) {
        // Only one view is mapped, and neither an include table nor an id table is passed, so
        // bindings[0] is the root, which the superclass stores as checkBox.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    private CheckBoxItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.CheckBox) bindings[0]);

        // All bits start set, but invalidateAll just below replaces them with the full-rebind bit
        // 2.
        this.dirtyFlags = -1L;
        this.checkBox.setTag(null);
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
        // Any other variable id returns false, which tells the caller that this binding does not
        // hold that variable.
        if (89 == variableId) {
            setItem((com.ixtetro.domain.addtoplaylist.entities.CheckableItem) variable);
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
    public void setItem(com.ixtetro.domain.addtoplaylist.entities.CheckableItem item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked step means a setItem that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        long dirtys = 0;
        synchronized (this) {
            dirtys = dirtyFlags;
            dirtyFlags = 0;
        }
        com.ixtetro.domain.addtoplaylist.entities.CheckableItem item = mItem;
        java.lang.String itemShow = null;

        if ((dirtys & 3L) != 0) {


            // A null item leaves itemShow null, and that null is what gets passed to setText.
            if (item != null) {
                // read item.show
                itemShow = item.getShow();
            }
        }
        // batch finished
        if ((dirtys & 3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, itemShow);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
