/*
 * Binds an avatar made of a FrameLayout, a circular status view, an initial text and a round
 * profile image inside a RelativeLayout root. The constructor maps five views by id, passes four
 * of them to the parent class and calls invalidateAll. No variable is accepted and nothing is
 * written into the views, so a rebind only clears the dirty flags.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;
import com.ixtetro.widgets.CircularStatusView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileAvatarBinding extends CircularStatusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootContainer;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl, 1);
        sViewsWithIds.put(R.id.circularStatusView, 2);
        sViewsWithIds.put(R.id.tvUserInitial, 3);
        // Together these four entries fill indexes 1 to 4; mapBindings keeps index 0 for the root
        // RelativeLayout.
        sViewsWithIds.put(R.id.profileImage, 4);
    }


    public ProfileAvatarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }


    private ProfileAvatarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor receives the views by array index, so its parameter order must
        // match the indexes chosen in the id table.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (CircularStatusView) bindings[2], (TextView) bindings[4], (CircleImageView) bindings[3]);
        this.rootContainer = (RelativeLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used, because this binding has no variables whose changes
            // need their own bit.
            this.mDirtyFlags = 1;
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
        // Every id is refused, so data set through the generic variable path never reaches this
        // layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, matching the local field count of 0 passed to the
        // parent class.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings return false after each pass.
            this.mDirtyFlags = 0L;
        }
    }
}
