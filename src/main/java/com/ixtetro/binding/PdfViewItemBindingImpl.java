/*
 * Binds a PdfViewItem to a card: title and description texts, a "new" badge from an included
 * layout, and the visibility of the subtitle. The item's AnnouncementEntity type and state go to
 * AnnouncementUtils twice: getBadgeState sets the badge's state, and isVisible chooses VISIBLE or
 * GONE for subtitleText. Bit 0x1 marks a change reported by the badge, 0x2 a new item and 0x4 a
 * full invalidation. The badge is invalidated along with this binding and rebound at the end of
 * each pass.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.R;
import com.ixtetro.domain.common.entities.model.AnnouncementEntity;
import com.ixtetro.librarylisting.model.PdfViewItem;
import com.ixtetro.utils.AnnouncementUtils;

public class PdfViewItemBindingImpl extends PdfItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The included badge layout is placed under the root (slot 0), and its binding occupies
        // slot 4.
        sIncludes.setIncludes(0, new String[]{"item_new_badge"}, new int[]{4}, new int[]{R.layout.item_new_badge});
        sViewsWithIds = new SparseIntArray();
        // The image, download button and share button have no expressions, so they are mapped by
        // id to slots 5 through 7.
        sViewsWithIds.put(R.id.imageViewPdf, 5);
        sViewsWithIds.put(R.id.btnDownloadPdf, 6);
        sViewsWithIds.put(R.id.share_button, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout mRoot;
    // dirty flag
    private long mDirtyFlags = -1;

    public PdfViewItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Eight slots: the root, three bound text views, the badge include and three id-mapped
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PdfViewItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for the badge binding.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (BooleanStateBinding) bindings[4]
                , (LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // initialize
        this.titleText.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Registers the badge as a child binding so it is tracked together with this one.
        setContainedBinding(this.newBadge);
        this.descriptionText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is inside the 0x6 mask, so a full invalidation rewrites every bound view.
            mDirtyFlags = 0x4L;
        }
        // The badge is invalidated too, so its own views are fully rebound on the next pass.
        newBadge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings also count as pending when the badge has unapplied changes of its own.
        if (newBadge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 83 is accepted; other ids return false.
        if (83 == variableId) {
            setPdfViewItem((PdfViewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the badge binding, the only observed field reserved by the
                // constructor.
                return onChangeItemNewBadge((BooleanStateBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setPdfViewItem(final PdfViewItem pdfViewItem) {
        this.mPdfViewItem = pdfViewItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    private boolean onChangeItemNewBadge(BooleanStateBinding ItemNewBadge, int fieldId) {
        // Only field id 0 sets bit 0x1; that bit alone triggers no text or visibility writes, only
        // the badge rebind at the end.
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
        // The mask is read and cleared under the lock, so changes made during the pass land in the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PdfViewItem pdfViewItem = this.mPdfViewItem;
        // Title and description start as null and stay null when the item is null.
        String pdfViewItemTitle = null;
        final boolean itemNewBadgeStateBoolean;
        final String pdfViewItemAnnouncementType;
        String pdfViewItemDescription = null;
        final boolean pdfViewItemAnnouncementState;
        final AnnouncementEntity pdfViewItemAnnouncement;
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null item the announcement stays null, which makes the state false and the
            // type null; both are still passed to AnnouncementUtils.
            AnnouncementEntity tempPdfViewItemAnnouncement0 = null;
            if (pdfViewItem != null) {
                // read pdfViewItem.announcement
                tempPdfViewItemAnnouncement0 = pdfViewItem.getAnnouncement();
                pdfViewItemTitle = pdfViewItem.getTitle();
                pdfViewItemDescription = pdfViewItem.getDescription();
            }
            pdfViewItemAnnouncement = tempPdfViewItemAnnouncement0;
            pdfViewItemAnnouncementState = pdfViewItemAnnouncement != null ? pdfViewItemAnnouncement.getState() : false;
            pdfViewItemAnnouncementType = pdfViewItemAnnouncement != null ? pdfViewItemAnnouncement.getType() : null;

            // The same type and state also feed getBadgeState below, so the badge and the subtitle
            // visibility are always derived from one announcement.
            itemNewBadgeStateBoolean = AnnouncementUtils.isVisible(pdfViewItemAnnouncementType, pdfViewItemAnnouncementState);
            if ((dirtyFlags & 0x6L) != 0) {
                if (itemNewBadgeStateBoolean) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        } else {
            itemNewBadgeStateBoolean = false;
            pdfViewItemAnnouncementType = null;
            pdfViewItemAnnouncementState = false;
            pdfViewItemAnnouncement = null;
        }

        // When neither 0x2 nor 0x4 is set this value is 0, but it is never applied in that case
        // because the write below uses the same guard.
        final int subtitleTextAndroidVisibilityItemNewBadgeStateBooleanVISIBLEGONE =
                ((dirtyFlags & 0x6L) != 0) ? ((itemNewBadgeStateBoolean)
                        ? android.view.View.VISIBLE
                        : android.view.View.GONE) : 0;

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, pdfViewItemTitle);
            // The badge's state comes from getBadgeState, not from the visibility boolean computed
            // above.
            this.newBadge.setState(AnnouncementUtils.getBadgeState(pdfViewItemAnnouncementType, pdfViewItemAnnouncementState));
            TextViewBindingAdapter.setText(this.descriptionText, pdfViewItemDescription);
            // The subtitle is shown only when isVisible returned true; otherwise it is GONE and
            // takes up no space.
            this.subtitleText.setVisibility(subtitleTextAndroidVisibilityItemNewBadgeStateBooleanVISIBLEGONE);
        }
        // Runs the badge's pending bindings, including the state set above.
        ViewDataBinding.executeBindingsOn(newBadge);
    }

}
