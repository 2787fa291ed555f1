/*
 * Binds a settings row. The constructor maps the root plus the image, title and container views by
 * id, hands them to the parent and marks the binding dirty. setItem stores the item and schedules
 * a pass whose executeBindings writes the item's name into the title. The dirty flag, read and
 * written under the binding's own lock, is the only state the setter and the pass share.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtetro.R;
import com.ixtetro.gamification.settings.profilesetting.ui.ProfileSettingsItems;

/**
 * The data binding of layout item_profile_setting, as the ProfileSettingsItemBinding its users read. Its views are found by
 * their ids; the layout binds no expressions that are known, so a pass rebinds only its includes.
 */
public class ProfileSettingsBinding extends ProfileSettingsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id gets the slot in the bindings array where mapBindings will put that view: slots
        // 1 to 3 here, with slot 0 left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.container, 3);
    }

    private long mDirtyFlags = -1;

    public ProfileSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProfileSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes image, title and container in that order, which matches slots 1, 2 and
        // 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]);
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
        return false;
    }

    @Override
    public void setItem(@Nullable ProfileSettingsItems item) {
        this.mItem = item;
        synchronized (this) {
            // OR-ing bit 0x1 keeps any bit already pending, and requestRebind queues only one pass
            // even if setItem is called several times before that pass runs.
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
        // The row's title is the item's string resource.
        if (mItem != null) {
            // With a null item the branch is skipped, so the title keeps the text of whatever item
            // was bound before.
            title.setText(mItem.getName());
        }
    }
}
