/*
 * Concrete binding that shows or hides a badge container from a single Boolean state. setState, or
 * setVariable with id 60, stores the value in the inherited mState field, marks bit 0x1 dirty and
 * requests a rebind; invalidateAll marks bit 0x2. executeBindings snapshots and clears the flags
 * under the lock, then, when either bit is set, makes the container VISIBLE for true and GONE for
 * false or null.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;

public class NotificationBadgeBinding extends BooleanStateBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.notification_badge, 1);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout container;

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 0x2.
     */
    private long dirtyFlags = -1;

    public NotificationBadgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private NotificationBadgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setState(Boolean state) {
        this.mState = state;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 60 is accepted; any other id is ignored and reported with false. A value that is
        // not a Boolean fails the cast.
        if (60 == variableId) {
            setState((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Copying then zeroing under the lock means a setState arriving during the view update
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean state = this.mState;
        int stateViewVisibilityLevel2 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false, so a freshly built binding with no state set
            // executes with flags 0x2 and hides the container.
            boolean stateValue = ViewDataBinding.safeUnbox(state);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= stateValue ? 0x8L : 0x4L;
            }

            // the container is GONE unless the state is true
            if (!stateValue) {
                stateViewVisibilityLevel2 = 8;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setVisibility(stateViewVisibilityLevel2);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
