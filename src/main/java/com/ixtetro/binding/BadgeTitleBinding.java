/*
 * Binds one String to a text view in a layout whose root is a ConstraintLayout and that also holds
 * a badge image. The constructor maps the view tree into an array, hands the image and text view
 * to the parent class and calls invalidateAll. setText stores the string, sets a dirty bit and
 * asks for a rebind, and executeBindings later copies the string into the text view. mDirtyFlags
 * is shared between these calls under the object lock: bit 1 marks a changed text and bit 2 marks
 * a full refresh.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;

public class BadgeTitleBinding extends TextItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the badge image is looked up by id and lands at index 2 of the three-slot array
        // passed to mapBindings.
        sViewsWithIds.put(R.id.ivBadge, 2);
    }


    public BadgeTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }


    private BadgeTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not ORed, so a pending text bit is replaced by bit 2;
            // executeBindings tests against 3, so either bit causes the text to be written.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            // A value that is not a String makes this cast throw ClassCastException, while null is
            // accepted and later shown as empty text.
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }


    @Override
    public void setText(String Text) {
        this.mText = Text;
        synchronized (this) {
            // Example: after construction the flags are 2, a setText makes them 3, and the next
            // executeBindings reads 3, resets them to 0 and writes the text.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(90);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {

        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            // Reading and clearing under one lock means a setText that arrives while the text is
            // being written sets a new bit and schedules another pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        String text = this.mText;
        if ((flags & 3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, text);
        }
    }
}
