/*
 * Binds the user status row layout for its UserStatusBinding base. On construction it finds the
 * container, animation view, user name text and user image by id, passes them up, and marks the
 * binding dirty. The binding has one dirty bit: setItem and invalidateAll set it and call
 * requestRebind, which schedules executeBindings rather than running it. executeBindings clears
 * the bit and sets no view. The bit is read and written under the instance lock, and
 * hasPendingBindings reports whether it is still set.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.ixtetro.R;
import com.ixtetro.data.remote.models.userstatus.UserStatus;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The data binding of layout item_user_status, as the UserStatusBinding its users read. Its views are found by
 * their ids; the layout binds no expressions that are known, so a pass rebinds only its includes.
 */
public class UserStatusBinding2 extends UserStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings returns, and slot 0 is the root.
        // So R.id.container lands in bindings[1], and the constructor's casts must use the same
        // numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.animationView, 2);
        sViewsWithIds.put(R.id.tvUserName, 3);
        sViewsWithIds.put(R.id.userImage, 4);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1 and a pass clears it.
     */
    private long mDirtyFlags = -1;

    public UserStatusBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private UserStatusBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (LottieAnimationView) bindings[2]
            , (TextView) bindings[3]
            , (CircleImageView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view under the library's own tag key, so the library can
        // return it later for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any earlier bits, including the -1 set at
            // construction, collapse to the single bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts no variable by id, so the item reaches this binding only through setItem.
        return false;
    }

    @Override
    public void setItem(@Nullable UserStatus item) {
        this.item = item;
        synchronized (this) {
            // ORed under the lock so that a concurrent invalidateAll or executeBindings sees a
            // consistent value; requestRebind is called after the lock is released.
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
            // Clearing the bit is the whole pass, and it makes hasPendingBindings return false
            // until the next setItem or invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
