/*
 * Binds a library exam card to a LibraryExamViewItem and drives an included badge layout whose
 * binding is exposed as examInfo. setItem sets dirty bit 2, invalidateAll sets bit 4, and a change
 * reported by the badge binding sets bit 1. executeBindings loads the image, sets the texts and
 * pushes an active state into the badge binding, then always asks that inner binding to run its
 * own pending work. Pending state and full invalidation are forwarded to the inner binding so both
 * refresh together.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.domain.newlibrary.entities.AnnouncementEntity;
import com.ixtetro.newlibrary.model.LibraryExamViewItem;
import com.ixtetro.utils.AnnouncementUtils;

public class LibraryExamItemBinding2 extends LibraryExamItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: slot 1 (the root layout) holds one include of item_new_badge whose binding
        // lands in slot 5, and slot 6 is the top banner card found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"item_new_badge"}, new int[]{5}, new int[]{R.layout.item_new_badge});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvTopBanner, 6);
    }

    private long mDirtyFlags = -1L;

    public LibraryExamItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        // The inner badge binding keeps its own dirty flags, so it has to be invalidated
        // separately for a full refresh.
        examInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included badge binding also counts, since executeBindings runs it
        // too.
        if (examInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setItem((LibraryExamViewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included badge binding, the single local field declared in
                // the super constructor call.
                return onChangeBadgeBinding((BooleanStateBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBadgeBinding(BooleanStateBinding BadgeBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(LibraryExamViewItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    private LibraryExamItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[1],
                (CardView) bindings[6], (ImageView) bindings[3], (ConstraintLayout) bindings[0],
                (BooleanStateBinding) bindings[5], (TextView) bindings[2],
                (TextView) bindings[4]);

        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.containerLayout.setTag(null);
        // Registers the included badge binding as contained by this one, so its rebinds are
        // handled together with this binding's.
        setContainedBinding(this.examInfo);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        LibraryExamViewItem item = this.mItem;
        // Mask 6 covers bit 2 (setItem) and bit 4 (invalidateAll); a badge-only change (bit 1)
        // skips the item block and reaches only executeBindingsOn below.
        long itemFlag = dirtyFlags & 6;
        String imageUrl = null;
        boolean resourceType = false;
        String titleText = null;
        int badgeVisibility = 0;
        if (itemFlag != 0) {
            AnnouncementEntity announcement = null;
            if (item != null) {
                announcement = item.getAnnouncement();
                imageUrl = item.getImageUrl();
                titleText = item.getTitle();
            }
            String type = null;
            boolean state = false;
            if (announcement != null) {
                type = announcement.getType();
                state = announcement.getState();
            }
            // A null item or announcement passes a null type and a false state to both checks.
            resourceType = AnnouncementUtils.isActive(type, state);
            boolean isShowBadge = AnnouncementUtils.showBadge(type, state);
            if (itemFlag != 0) {
                if (isShowBadge) {
                    dirtyFlags |= 0x10;
                } else {
                    dirtyFlags |= 0x8;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so the title text is shown only when
            // showBadge is true.
            if (isShowBadge) {
                badgeVisibility = 0;
            } else {
                badgeVisibility = 8;
            }
        }

        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.loadImage(this.imageView, imageUrl, null);
            this.examInfo.setState(resourceType);
            this.titleText.setVisibility(badgeVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, titleText);
        }
        executeBindingsOn(this.examInfo);
    }
}
