/*
 * Binds a LibrarySavedItemViewItem to a saved-library row. The image URL goes to the image view,
 * the title to subtitleText, and the item's announcement type and state go to a nested new-badge
 * binding and to titleText's visibility. mapBindings fills seven slots, one of which holds the
 * binding of an included badge layout; that binding is nested here and observed as local field 0.
 * mDirtyFlags uses 0x1 for a badge change, 0x2 for a new item and 0x4 for a full invalidate.
 * executeBindings updates its own views only for 0x2 or 0x4 and runs the badge's pending bindings
 * on every pass.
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
import com.ixtetro.newlibrary.model.LibrarySavedItemViewItem;
import com.ixtetro.utils.AnnouncementUtils;

public class LibrarySavedItemBinding2 extends LibrarySavedItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots in all; the view in slot 1 includes the item_new_badge layout, and that
        // layout's binding is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"item_new_badge"}, new int[]{5}, new int[]{R.layout.item_new_badge});
        sViewsWithIds = new SparseIntArray();
        // cvTopBanner is found by its id and placed in slot 6, which the constructor casts to
        // CardView.
        sViewsWithIds.put(R.id.cvTopBanner, 6);
    }

    private long mDirtyFlags = -1L;

    public LibrarySavedItemBinding2(DataBindingComponent bindingComponent,
                                    View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private LibrarySavedItemBinding2(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // A local field count of 1 reserves the single observed field that onFieldChange handles
        // as localFieldId 0.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[1]
                , (CardView) bindings[6]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (BooleanStateBinding) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.container.setTag(null);
        this.imageView.setTag(null);
        this.actionContainer.setTag(null);
        // Makes this binding the badge's container, so the badge is treated as part of this row
        // rather than as a standalone binding.
        setContainedBinding(this.badge);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The badge is invalidated along with the row, so both bind fresh on the next pass.
        this.badge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unbound changes in the nested badge count as pending for the whole row.
        if (this.badge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 15 is the item; any other id is not handled and returns false.
        if (15 == variableId) {
            setItem((LibrarySavedItemViewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeNewBadge((BooleanStateBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setItem(LibrarySavedItemViewItem item) {
        this.item = item;
        synchronized (this) {
            // ORing in 0x2 keeps any full-invalidate bit 0x4 that is still pending.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 15 before scheduling the rebind.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    private boolean onChangeNewBadge(BooleanStateBinding NewBadge, int fieldId) {
        // Only field id 0 sets the badge bit 0x1; any other field id sets nothing and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made during this pass sets
        // new bits and triggers another pass instead of being erased.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LibrarySavedItemViewItem item = this.item;
        java.lang.String subtitleTextItemTitle = null;
        java.lang.String itemImageUrl = null;
        boolean materialButtonItemAnnouncementStateBoolean12 = false;
        int actionContainerVISIBLETVGONE = 0;
        boolean itemAnnouncementStateBoolean = false;
        AnnouncementEntity itemAnnouncement = null;
        boolean materialButtonItemAnnouncementStateBoolean = false;
        java.lang.String itemAnnouncementType = null;

        // Mask 0x6 means a new item or a full invalidate; a badge-only change (0x1) skips straight
        // to the nested rebind at the end.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null item every read stays null or false, so the image gets a null URL and
            // subtitleText gets null text.
            if (item != null) {
                // read item.announcement
                itemAnnouncement = item.getAnnouncement();
                // read item.imageUrl
                itemImageUrl = item.getImageUrl();
                // read item.title
                subtitleTextItemTitle = item.getTitle();
            }

            if (itemAnnouncement != null) {
                // read item.announcement.type
                itemAnnouncementType = itemAnnouncement.getType();
                // read item.announcement.state
                itemAnnouncementStateBoolean = itemAnnouncement.getState();
            }

            // Both flags come from the same announcement type and state: the badge flag feeds
            // badge.setState, and the label flag sets titleText's visibility.
            materialButtonItemAnnouncementStateBoolean = AnnouncementUtils.isBadgeVisible(itemAnnouncementType, itemAnnouncementStateBoolean);
            materialButtonItemAnnouncementStateBoolean12 = AnnouncementUtils.isLabelVisible(itemAnnouncementType, itemAnnouncementStateBoolean);
            if ((dirtyFlags & 0x6L) != 0) {
                if (materialButtonItemAnnouncementStateBoolean12) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // For example, if isLabelVisible returns true, titleText gets View.VISIBLE; if it
            // returns false, titleText gets View.GONE.
            actionContainerVISIBLETVGONE = materialButtonItemAnnouncementStateBoolean12 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same URL is passed to both image helpers, one after the other.
            BindingAdapters.setImageUrl(this.imageView, itemImageUrl);
            BindingAdapters.loadImage(this.imageView, itemImageUrl, null);
            this.badge.setState(materialButtonItemAnnouncementStateBoolean);
            this.titleText.setVisibility(actionContainerVISIBLETVGONE);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextItemTitle);
        }
        // Runs unconditionally, so the badge's own pending changes are applied even when none of
        // this row's bits were set.
        ViewDataBinding.executeBindingsOn(this.badge);
    }
}
