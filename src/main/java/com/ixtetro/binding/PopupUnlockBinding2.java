/*
 * Binds popupview_pcmunlock to the views PopupUnlockBinding exposes and implements setPopupUnlock.
 * mapBindings fills six slots: the root at 0, then closeButton, titleText, actionButton,
 * badgeImage and messageText at 1 to 5, while the fifth view argument gets null. setPopupUnlock
 * stores its value, marks bit 0x1 dirty and asks for a pass, which clears the flag.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtetro.R;
import com.ixtetro.gamification.popactivity.model.PopupUnlock;

/**
 * The data binding of layout popupview_pcmunlock, as the PopupUnlockBinding its users read. Its views are found by
 * their ids; the layout binds no expressions that are known, so a pass rebinds only its includes.
 */
public class PopupUnlockBinding2 extends PopupUnlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        // actionButton at slot 3 is cast to AppCompatButton, so the view with this id must be that
        // type or construction fails.
        sViewsWithIds.put(R.id.actionButton, 3);
        sViewsWithIds.put(R.id.badgeImage, 4);
        sViewsWithIds.put(R.id.messageText, 5);
    }

    private long mDirtyFlags = -1;

    public PopupUnlockBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PopupUnlockBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // messageText at slot 5 goes to the sixth argument. The fifth, a TextView, is null, so
        // that base field is null on this binding.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (AppCompatButton) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) null
            , (TextView) bindings[5]);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are known, so generic setVariable calls return false and callers must
        // use setPopupUnlock instead.
        return false;
    }

    @Override
    public void setPopupUnlock(@Nullable PopupUnlock popupUnlock) {
        // The value is stored in the base field popupUnlock before the bit is set. Because of the
        // OR, a pending flag from an earlier call stays set.
        this.popupUnlock = popupUnlock;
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
            // After this, hasPendingBindings returns false until the next setter call or
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
