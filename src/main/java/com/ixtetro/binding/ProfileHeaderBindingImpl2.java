/*
 * Binds no data: it has no variables and observes no fields, and its only work is loading the
 * ic_person_grey drawable into avatarImage with a null URL on a full invalidate. The constructor
 * maps ten view slots, passes them to the CoordinatorTabsBinding base, clears the two tagged
 * views' tags and calls invalidateAll. invalidateAll sets bit 0x1 and schedules that one bind, and
 * later passes do nothing unless invalidateAll runs again.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;

public class ProfileHeaderBindingImpl2 extends CoordinatorTabsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Eight views located by id fill slots 2 to 9. Slot 0 is the coordinator root and slot 1
        // the avatar image, both found by tag.
        sViewsWithIds.put(2131361922, 2);
        sViewsWithIds.put(2131363621, 3);
        sViewsWithIds.put(2131362054, 4);
        sViewsWithIds.put(2131366225, 5);
        sViewsWithIds.put(2131364991, 6);
        sViewsWithIds.put(2131364310, 7);
        sViewsWithIds.put(2131364311, 8);
        sViewsWithIds.put(2131364525, 9);
    }

    /**
     * The initial -1 is narrowed to 0x1, the only bit this class uses, by the constructor's
     * invalidateAll.
     */
    private long dirtyFlags = -1;

    public ProfileHeaderBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ProfileHeaderBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (com.google.android.material.tabs.TabLayout) bindings[7]
                , (androidx.viewpager.widget.ViewPager) bindings[8]
                , (android.widget.ProgressBar) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        // These two are the tagged views in slots 0 and 1, so their tags are cleared once
        // mapBindings has found them.
        this.coordinatorLayout.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The URL argument is always null here, so what avatarImage shows depends only on the
        // drawable argument.
        if ((dirtyFlags & 0x1L) != 0) {
            com.ixtetro.BindingAdapters.loadImage(this.avatarImage, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_person_grey));
        }
    }
}
