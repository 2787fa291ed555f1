/*
 * Binds a BookViewItem to a card made of header, body and footer layouts, a cover image, three
 * text views and an included badge layout whose state it drives. setItem sets bit 2 and
 * invalidateAll sets bit 4, and each then requests a rebind; a change to field 0 of the included
 * badge sets bit 1 through onFieldChange. executeBindings reads the item and its announcement once
 * and derives visibilities and flags from them. It pushes those to the views when bit 2 or 4 is
 * set, and then always lets the included binding run its own pending work.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;
import com.ixtetro.domain.common.entities.model.AnnouncementEntity;
import com.ixtetro.librarylisting.model.BookViewItem;

public class LibraryBookViewBinding extends BookItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // There are eleven binding slots, and slot 1 holds an include of item_new_badge that lands
        // in slot 7.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(1, new String[]{"item_new_badge"}, new int[]{7}, new int[]{R.layout.item_new_badge});
        // These ids have no binding expression, but they are still collected into the fixed slots
        // 8 to 10 so they can be passed to the superclass.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.container, 8);
        viewIdMap.put(R.id.barrier1, 9);
        viewIdMap.put(R.id.imageViewShare, 10);
    }

    private long dirtyFlags;
    public LibraryBookViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    private LibraryBookViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's argument order, not slot order: slot 0 is
        // the root layout, slot 1 the header that holds the include, and slot 7 the included badge
        // binding.
        super(bindingComponent, root, 1, (androidx.constraintlayout.widget.Barrier) bindings[9],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (androidx.cardview.widget.CardView) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[10], (BooleanStateBinding) bindings[7], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3]);

        this.dirtyFlags = -1L;
        this.headerLayout.setTag(null);
        this.bodyLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.coverImage.setTag(null);
        // Registers the included binding as a child so that its binding work is tied to this one.
        this.setContainedBinding(this.includedStatus);
        this.titleText.setTag(null);
        this.authorText.setTag(null);
        this.priceText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Only field id 0 on the badge counts as a change: it sets bit 1 and returns true to report
     * the change. Any other field id returns false.
     */
    private boolean onChangeItemBadge(BooleanStateBinding varItemBadge, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // The included badge is invalidated as well, so a full rebind refreshes both layouts.
        this.includedStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is accepted, and the value must be a BookViewItem or the cast throws
        // ClassCastException.
        if (12 == variableId) {
            setItem((BookViewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, and any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeItemBadge((BooleanStateBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setItem(BookViewItem item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtys = 0;
        synchronized (this) {
            dirtys = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.String title = null;
        java.lang.String authorName = null;
        java.lang.String price = null;
        int bodyVisible = 0;
        int imageVisible = 0;
        boolean stateShow = false;
        com.ixtetro.librarylisting.model.BookViewItem item = mItem;
        AnnouncementEntity announcement = null;
        java.lang.String cover = null;
        boolean locked = false;
        boolean announcementState = false;
        boolean showImage = false;
        boolean showAnnouncement = false;
        int announcementShow = 0;

        // Mask 6 covers bit 2 (item set) and bit 4 (full rebind); bit 1, set by the badge alone,
        // does not enter this block.
        if ((dirtys & 6L) != 0) {

            // With a null item every read keeps its default: null texts, locked false and no
            // announcement.
            if (item != null) {
                // read item.subTitle
                title = item.getSubTitle();
                // read item.announcement
                announcement = item.getAnnouncement();
                // read item.locked
                locked = item.isLocked();
                // read item.title
                authorName = item.getTitle();
                // read item.imageUrl
                cover = item.getImageUrl();
            }


            if ((dirtys & 6L) != 0) {
                if (locked) {
                    dirtys |= 256L;
                } else {
                    dirtys |= 128L;
                }
            }


            // Without an announcement, price stays null and announcementState stays false before
            // both utility calls.
            if (announcement != null) {
                // read announcement.state
                announcementState = announcement.getState();
                // read announcement.type
                price = announcement.getType();
            }
            // read item.locked ? 0 : 8
            bodyVisible = ((locked) ? (0) : (8));
            // read item.imageUrl != null
            showImage = (cover) != (null);
            if ((dirtys & 6L) != 0) {
                if (showImage) {
                    dirtys |= 64L;
                } else {
                    dirtys |= 32L;
                }
            }


            // read item.imageUrl != null ? 0 : 8
            imageVisible = ((showImage) ? (0) : (8));
            // read com.ixtetro.utils.AnnouncementUtils.showAuthor(announcement?.getType(),
            // announcement?.getState())
            stateShow = com.ixtetro.utils.AnnouncementUtils.
                    showAuthor(price, announcementState);
            // read com.ixtetro.utils.AnnouncementUtils.showAnnouncement(announcement?.getType(),
            // announcement?.getState())
            showAnnouncement = com.ixtetro.utils.AnnouncementUtils.
                    showAnnouncement(price, announcementState);
            if ((dirtys & 6L) != 0) {
                if (stateShow) {
                    dirtys |= 16L;
                } else {
                    dirtys |= 8L;
                }
            }


            // read com.ixtetro.utils.AnnouncementUtils.showAuthor(announcement?.getType(),
            // announcement?.getState()) ? 0 : 8
            announcementShow = ((stateShow) ? (0) : (8));
        }
        // batch finished
        if ((dirtys & 6L) != 0) {

            // Example: a locked item with an image url, whose announcement makes showAuthor return
            // false, gives body visible (0), cover visible (0) and author text gone (8). An
            // unlocked item with no image url gets 8 for both the body and the cover.
            this.bodyLayout.setVisibility(bodyVisible);
            this.coverImage.setVisibility(imageVisible);
            // The image load is called even when the url is null; in that case the cover has
            // already been hidden by imageVisible on the line above.
            com.ixtetro.BindingAdapters.loadImage(this.coverImage, cover, null);
            // The badge state follows showAnnouncement, which is computed from the announcement's
            // type and state.
            this.includedStatus.setState(showAnnouncement);
            // titleText shows the item's subtitle and priceText shows the item's title, each
            // through both the text adapter and the visibility adapter.
            com.ixtetro.BindingAdapters.bindText(this.titleText, title);
            com.ixtetro.BindingAdapters.bindTextVisibility(this.titleText, title);
            // authorText is shown only when showAuthor returned true.
            this.authorText.setVisibility(announcementShow);
            com.ixtetro.BindingAdapters.bindText(this.priceText, authorName);
            com.ixtetro.BindingAdapters.bindTextVisibility(this.priceText, authorName);
        }
        // This runs on every pass, whatever bits were set, so the included layout's own pending
        // changes are applied after this binding's views.
        executeBindingsOn(this.includedStatus);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included badge also counts, so this binding reports itself dirty
        // until both bindings are settled.
        if (includedStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
