/*
 * Binds a single string to a Chip's text. setText stores the string in the inherited text field,
 * sets dirty bit 1 and requests a rebind. executeBindings then writes the stored string to the
 * chip when bit 1 or the full-rebind bit 2 is set. Flags are read and cleared under the object's
 * lock, so a change made during binding triggers another pass.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.chip.Chip;

public class ChipBinding2 extends ChipBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = null;
    private long flags;

    public ChipBinding2(DataBindingComponent bindingComponent, View view) {
        // One bound view, the chip itself at index 0, found through its binding tag.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, includes, viewIds));
    }

    private ChipBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (Chip) objArr[0]);
        this.flags = -1;
        this.chip.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.flags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 79 is the only one handled. Its value must be a String, or the cast throws
        // ClassCastException.
        if (79 == variableId) {
            setText((String) variable);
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
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            // The OR keeps a pending full rebind (bit 2) while adding the text bit.
            this.flags |= 1;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.flags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.flags;
            this.flags = 0;
        }
        String str = this.text;
        // Mask 3 covers both the text bit and the full-rebind bit. A null text is passed to
        // TextViewBindingAdapter unchanged, so the chip's text is cleared rather than left stale.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.chip, str);
        }
    }
}
