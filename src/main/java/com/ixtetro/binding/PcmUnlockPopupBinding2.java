/*
 * Binds activity_pcmunlock_pop to the views PcmUnlockPopupBinding exposes and implements its two
 * setters. mapBindings fills nine slots, with the root at 0 and the eight ids at 1 to 8, and the
 * private constructor passes each one to its base position, with null where no id maps. setData
 * and setListener store their argument in the base field, set dirty bit 0x1 and request a rebind;
 * executeBindings then clears the flag. setVariable accepts no id, so both values reach this
 * binding only through the typed setters.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtetro.R;
import com.ixtetro.domain.pcmunlockpopup.entity.PCMUnlockDataEntity;
import com.ixtetro.pcmunlockpopup.ui.viewmodel.PCMUnlockPopViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The data binding of layout activity_pcmunlock_pop, as the PcmUnlockPopupBinding its users read. Its views are found by
 * their ids; the layout binds no expressions that are known, so a pass rebinds only its includes.
 */
public class PcmUnlockPopupBinding2 extends PcmUnlockPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order here must match the constructor. imageUser1 to imageUser3 at slots 2 to 4
        // become the three CircleImageView arguments, and descriptionText at 8 becomes the last
        // TextView.
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.imageUser1, 2);
        sViewsWithIds.put(R.id.imageUser2, 3);
        sViewsWithIds.put(R.id.imageUser3, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.rootLayout, 7);
        sViewsWithIds.put(R.id.descriptionText, 8);
    }

    private long mDirtyFlags = -1;

    public PcmUnlockPopupBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root plus eight ids, the highest being descriptionText at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PcmUnlockPopupBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both BadgeRequiredItemBinding arguments, the ImageView, the Group and two of the
        // TextViews are passed null. Those base fields are therefore null on this binding and must
        // be checked before use.
        super(bindingComponent, root, 0
            , (BadgeRequiredItemBinding) null
            , (BadgeRequiredItemBinding) null
            , (ImageView) null
            , (View) bindings[1]
            , (Group) null
            , (CircleImageView) bindings[2]
            , (CircleImageView) bindings[3]
            , (CircleImageView) bindings[4]
            , (TextView) bindings[5]
            , (ProgressBar) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (TextView) null
            , (TextView) null
            , (TextView) bindings[8]);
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
    public void setData(@Nullable PCMUnlockDataEntity data) {
        // Stores the value into the base's data field, then ORs in 0x1 so any pending state is
        // kept. hasPendingBindings reports true until the next pass.
        this.data = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setListener(@Nullable PCMUnlockPopViewModel listener) {
        // Follows the same pattern as setData. Both setters share bit 0x1, so a pass cannot tell
        // which one changed.
        this.listener = listener;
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
        // Zeroing the flag ends the pending state for both setters at once, because they share one
        // bit.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
