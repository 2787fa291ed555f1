/*
 * Binds the popupview_levelup views to a PopUpLevelUp without writing any of its data into them.
 * The constructor collects the title, message and action button by id, tags the root and requests
 * a first pass. setPopUp stores the popup and sets the single dirty bit, and executeBindings does
 * nothing but clear that bit.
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
import com.ixtetro.gamification.popactivity.model.PopUpLevelUp;

/**
 * The data binding of layout popupview_levelup, as the PopUpLevelUpBinding its users read. Its views are found by
 * their ids; the layout binds no expressions that are known, so a pass rebinds only its includes.
 */
public class LevelUpPopupBinding extends PopUpLevelUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.messageText, 2);
        // The three ids take slots 1 to 3 after the root's slot 0, which is why four slots are
        // asked for below.
        sViewsWithIds.put(R.id.actionButton, 3);
    }

    private long mDirtyFlags = -1;

    public LevelUpPopupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LevelUpPopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) null
            , (AppCompatButton) bindings[3]);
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
        // Every variable id is rejected, so the popup is set through setPopUp.
        return false;
    }

    @Override
    public void setPopUp(@Nullable PopUpLevelUp popUp) {
        // executeBindings does not read the stored popup, so setting it changes no view. It only
        // makes hasPendingBindings true until the next pass.
        this.popUp = popUp;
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
