/*
 * Binds a playlist header model, read from the inherited item field, to a card. The header title
 * goes to countText, and the header image URL is loaded into playIcon. Four visibilities are
 * derived: thumbnail shows only when the content lock reports locked, playIcon hides when the URL
 * is null or empty, and titleText and subtitleText follow AnnouncementUtils' badge and label
 * checks. setVariable accepts no ids, and invalidateAll sets 0x2. executeBindings works when mask
 * 0x3 is set and records each branch taken in higher bits of the local flags.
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
import com.ixtetro.common.contentlock.ContentLock;
import com.ixtetro.utils.AnnouncementUtils;
import com.ixtetro.videoPlaylist.model.AnnouncementData;
import com.ixtetro.videoPlaylist.model.VideoPlaylistDataModel;

public class VideoPlaylistHeaderBinding2 extends VideoPlaylistHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // cardPlaylistContainer is found by its id and placed in slot 6, which the constructor
        // casts to ConstraintLayout.
        sViewsWithIds.put(R.id.cardPlaylistContainer, 6);
    }

    private long mDirtyFlags = -1L;

    public VideoPlaylistHeaderBinding2(DataBindingComponent bindingComponent,
                                       View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private VideoPlaylistHeaderBinding2(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // Slot 0, the root, is the CardView; slots 1 to 5 are found through their binding tags.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[6]
                , (ImageView) bindings[1]
                , (CardView) bindings[0]
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        this.thumbnail.setTag(null);
        this.cardView.setTag(null);
        this.playIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2 alone, which falls inside the 0x3 mask executeBindings
            // checks.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once, so the whole pass works from one model even if the field changes
        // meanwhile.
        VideoPlaylistDataModel.PlayListHeaderDataModel item = this.item;
        int thumbnailVISIBLETVGONE = 0;
        int playIconVisibility = 0;
        String countTextItemHeaderTitle = null;
        boolean playIconItemHeaderImageUrlNULL = false;
        String itemHeaderImageUrl = null;
        boolean titleTextVisible = false;
        boolean subtitleTextVisible = false;
        int titleTextVISIBLETVGONE = 0;
        boolean itemContentLocked = false;
        Boolean itemContentLockIsLocked = null;
        int subtitleTextVISIBLETVGONE = 0;
        boolean playIconHidden = false;
        String itemAnnouncementType = null;
        ContentLock itemContentLock = null;
        boolean itemHeaderImageUrlEMPTYValue = false;
        boolean itemAnnouncementState = false;
        AnnouncementData itemAnnouncement = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every value stays null or false, and each view falls back to its
            // default state below.
            if (item != null) {
                // read item.headerTitle
                countTextItemHeaderTitle = item.getHeaderTitle();
                // read item.announcement
                itemAnnouncement = item.getAnnouncement();
                // read item.headerImageUrl
                itemHeaderImageUrl = item.getHeaderImageUrl();
                // read item.contentLock
                itemContentLock = item.getContentLock();
            }

            if (itemAnnouncement != null) {
                // read item.announcement.state
                itemAnnouncementState = itemAnnouncement.getState();
                // read item.announcement.type
                itemAnnouncementType = itemAnnouncement.getType();
            }

            // isEmpty is only called on a non-null URL, so a null URL leaves the empty flag false
            // and is caught by the null test further down.
            if (itemHeaderImageUrl != null) {
                // read item.headerImageUrl.isEmpty()
                itemHeaderImageUrlEMPTYValue = itemHeaderImageUrl.isEmpty();
            }
            // 0x80 records an empty URL and 0x40 a non-empty or null one; only 0x40 is read later,
            // to decide whether the null test runs.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemHeaderImageUrlEMPTYValue) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            if (itemContentLock != null) {
                // read item.contentLock.isLocked()
                itemContentLockIsLocked = itemContentLock.isLocked();
            }

            titleTextVisible = AnnouncementUtils.isBadgeVisible(itemAnnouncementType, itemAnnouncementState);
            subtitleTextVisible = AnnouncementUtils.isLabelVisible(itemAnnouncementType, itemAnnouncementState);
            // safeUnbox turns a missing lock, or a null isLocked result, into false.
            itemContentLocked = ViewDataBinding.safeUnbox(itemContentLockIsLocked);
            if ((dirtyFlags & 0x3L) != 0) {
                if (titleTextVisible) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (subtitleTextVisible) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemContentLocked) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            titleTextVISIBLETVGONE = titleTextVisible ? View.VISIBLE : View.GONE;
            subtitleTextVISIBLETVGONE = subtitleTextVisible ? View.VISIBLE : View.GONE;
            // For example, isLocked returning TRUE makes thumbnail VISIBLE, while FALSE or null
            // makes it GONE.
            thumbnailVISIBLETVGONE = itemContentLocked ? View.VISIBLE : View.GONE;
        }

        // Reached only when the URL was not empty, which includes null. For a null URL, the empty
        // flag is false, 0x40 is set and this test gives true.
        if ((dirtyFlags & 0x40L) != 0) {
            // read item.headerImageUrl == null
            playIconItemHeaderImageUrlNULL = (itemHeaderImageUrl) == (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the play icon is hidden when the header image URL is missing or empty
            playIconHidden = (itemHeaderImageUrlEMPTYValue) || (playIconItemHeaderImageUrlNULL);
            if ((dirtyFlags & 0x3L) != 0) {
                if (playIconHidden) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // For example, "" sets 0x80 and hides the icon, null hides it through the null test,
            // and any non-empty URL leaves it VISIBLE.
            playIconVisibility = playIconHidden ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.thumbnail.setVisibility(thumbnailVISIBLETVGONE);
            this.playIcon.setVisibility(playIconVisibility);
            // The URL is passed to loadImage even when the icon has just been set to GONE,
            // including null or empty values.
            BindingAdapters.loadImage(this.playIcon, itemHeaderImageUrl, null);
            this.titleText.setVisibility(titleTextVISIBLETVGONE);
            this.subtitleText.setVisibility(subtitleTextVISIBLETVGONE);
            // The header title is written to countText, not titleText; titleText only has its
            // visibility set here.
            TextViewBindingAdapter.setText(this.countText, countTextItemHeaderTitle);
        }
    }
}
