/*
 * Binds a library playlist card from the libraryData field declared in the parent class, with an
 * included item_new_badge layout as its header bound through BooleanStateBinding. executeBindings
 * reads the playlist image URL, name and announcement, shows imageView only when the URL is
 * non-null, feeds the announcement's type and state to AnnouncementUtils to pick titleText's
 * visibility and the header's state, writes the name into subtitleText and finally runs the
 * header's pending bindings. The header is a contained child: invalidateAll and hasPendingBindings
 * reach into it, and changes reported on local field 0 are handled as header changes.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.utils.AnnouncementUtils;

public class LibraryPlaylistBinding extends LibraryFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
        new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // item_new_badge is included inside the view at slot 1, and its binding object fills slot
        // 5, which the constructor casts to BooleanStateBinding.
        INCLUDES.setIncludes(1, new String[] {"item_new_badge"}, new int[] {5}, new int[] {R.layout.item_new_badge});

        sViewsWithIds = new SparseIntArray();
        // The top banner card has only an id and takes slot 6, the last of the seven.
        sViewsWithIds.put(R.id.cvTopBanner, 6);
    }

    public LibraryPlaylistBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, sViewsWithIds));
    }
    private LibraryPlaylistBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which onFieldChange treats as the header binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixtetro.binding.BooleanStateBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.contentLayout.setTag(null);
        // Makes this binding the header's container, so rebind requests from the header are routed
        // through this binding rather than scheduled on their own.
        setContainedBinding(this.includedHeader);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is full invalidation; the header gets its own invalidateAll so both sides rebind
            // on the next pass.
            mDirtyFlags = 0x4L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, since the header is bound as part of
        // this binding's pass.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeNewBadge(com.ixtetro.binding.BooleanStateBinding NewBadge, int fieldId) {
        // Only fieldId 0, a whole-object change, marks 0x1; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so libraryData cannot be set through this generic path.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewBadge((com.ixtetro.binding.BooleanStateBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // libraryData is read once into a local, so every read in this pass sees the same object.
        com.ixtetro.libraryhome.library.model.LibraryFragmentData libraryData = this.libraryData;
        java.lang.String libraryDataAnnouncementType = null;
        java.lang.String libraryDataPlaylistImageUrl = null;
        boolean libraryDataAnnouncementState = false;
        java.lang.String libraryDataPlaylistName = null;
        com.ixtetro.libraryhome.library.model.AnnouncementData libraryDataAnnouncement = null;
        // read libraryData.playlistImageUrl != null
        boolean androidxDatabindingViewDataBindingSafeUnboxLibraryDataPlaylistImageUrl = false;
        // read com.ixtetro.utils.AnnouncementUtils.isAnnouncementVisible(libraryData.announcement.type, libraryData.announcement.state)
        boolean libraryDataAnnouncementTypeLibraryDataAnnouncementStateAndroidxDatabindingViewDataBindingSafeUnboxComIxtetroUtilsAnnouncementUtilsIsAnnouncementVisibleLibraryDataAnnouncementTypeLibraryDataAnnouncementState = false;
        // read com.ixtetro.utils.AnnouncementUtils.isAnnouncementChecked(libraryData.announcement.type, libraryData.announcement.state)
        boolean libraryDataAnnouncementTypeLibraryDataAnnouncementStateAndroidxDatabindingViewDataBindingSafeUnboxComIxtetroUtilsAnnouncementUtilsIsAnnouncementCheckedLibraryDataAnnouncementTypeLibraryDataAnnouncementState = false;
        // read libraryData.playlistImageUrl != null ? View.VISIBLE : View.GONE
        int androidxDatabindingViewDataBindingSafeUnboxLibraryDataPlaylistImageUrlViewVISIBLEViewGONE = 0;
        // read com.ixtetro.utils.AnnouncementUtils.isAnnouncementVisible(libraryData.announcement.type, libraryData.announcement.state) ? View.VISIBLE : View.GONE
        int libraryDataAnnouncementTypeLibraryDataAnnouncementStateAndroidxDatabindingViewDataBindingSafeUnboxComIxtetroUtilsAnnouncementUtilsIsAnnouncementVisibleLibraryDataAnnouncementTypeLibraryDataAnnouncementStateViewVISIBLEViewGONE = 0;

        // 0x6 covers a libraryData change and full invalidation; a header-only change sets just
        // 0x1, so that pass skips this block and the view writes and only runs the header's
        // bindings.
        if ((dirtyFlags & 0x6L) != 0) {
                if (libraryData != null) {
                    // read libraryData.announcement
                    libraryDataAnnouncement = libraryData.getAnnouncement();
                    // read libraryData.playlistImageUrl
                    libraryDataPlaylistImageUrl = libraryData.getPlaylistImageUrl();
                    // read libraryData.playlistName
                    libraryDataPlaylistName = libraryData.getPlaylistName();
                }

                // A null libraryData or announcement leaves type null and state false, and these
                // defaults still go to AnnouncementUtils.
                if (libraryDataAnnouncement != null) {
                    // read libraryData.announcement.type
                    libraryDataAnnouncementType = libraryDataAnnouncement.getType();
                    // read libraryData.announcement.state
                    libraryDataAnnouncementState = libraryDataAnnouncement.getState();
                }

                // Any non-null URL, whatever its content, counts as present; only null hides the
                // image.
                androidxDatabindingViewDataBindingSafeUnboxLibraryDataPlaylistImageUrl = libraryDataPlaylistImageUrl != null;
                if ((dirtyFlags & 0x6L) != 0) {
                    // These bits record in the local copy which visibility branch was taken, per
                    // the flag mapping: 0x10 for VISIBLE, 0x8 for GONE; they lie outside the 0x6
                    // mask tested below.
                    if (androidxDatabindingViewDataBindingSafeUnboxLibraryDataPlaylistImageUrl) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // The same type and state pair feeds two calls: this one decides titleText's
                // visibility, the next one the header's state.
                libraryDataAnnouncementTypeLibraryDataAnnouncementStateAndroidxDatabindingViewDataBindingSafeUnboxComIxtetroUtilsAnnouncementUtilsIsAnnouncementVisibleLibraryDataAnnouncementTypeLibraryDataAnnouncementState = AnnouncementUtils.isAnnouncementVisible(libraryDataAnnouncementType, libraryDataAnnouncementState);
                libraryDataAnnouncementTypeLibraryDataAnnouncementStateAndroidxDatabindingViewDataBindingSafeUnboxComIxtetroUtilsAnnouncementUtilsIsAnnouncementCheckedLibraryDataAnnouncementTypeLibraryDataAnnouncementState = AnnouncementUtils.isAnnouncementChecked(libraryDataAnnouncementType, libraryDataAnnouncementState);
                androidxDatabindingViewDataBindingSafeUnboxLibraryDataPlaylistImageUrlViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxLibraryDataPlaylistImageUrl ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (libraryDataAnnouncementTypeLibraryDataAnnouncementStateAndroidxDatabindingViewDataBindingSafeUnboxComIxtetroUtilsAnnouncementUtilsIsAnnouncementVisibleLibraryDataAnnouncementTypeLibraryDataAnnouncementState) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // true gives View.VISIBLE and false View.GONE, so a hidden title takes no space in
                // the layout.
                libraryDataAnnouncementTypeLibraryDataAnnouncementStateAndroidxDatabindingViewDataBindingSafeUnboxComIxtetroUtilsAnnouncementUtilsIsAnnouncementVisibleLibraryDataAnnouncementTypeLibraryDataAnnouncementStateViewVISIBLEViewGONE = libraryDataAnnouncementTypeLibraryDataAnnouncementStateAndroidxDatabindingViewDataBindingSafeUnboxComIxtetroUtilsAnnouncementUtilsIsAnnouncementVisibleLibraryDataAnnouncementTypeLibraryDataAnnouncementState ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Visibility is set before loadImage, so with a null URL the view is already gone when
            // the adapter receives null.
            this.imageView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLibraryDataPlaylistImageUrlViewVISIBLEViewGONE);
            BindingAdapters.loadImage(this.imageView, libraryDataPlaylistImageUrl, null);
            // The primitive result is boxed for setState, so the header never receives null from
            // this call.
            this.includedHeader.setState(libraryDataAnnouncementTypeLibraryDataAnnouncementStateAndroidxDatabindingViewDataBindingSafeUnboxComIxtetroUtilsAnnouncementUtilsIsAnnouncementCheckedLibraryDataAnnouncementTypeLibraryDataAnnouncementState);
            this.titleText.setVisibility(libraryDataAnnouncementTypeLibraryDataAnnouncementStateAndroidxDatabindingViewDataBindingSafeUnboxComIxtetroUtilsAnnouncementUtilsIsAnnouncementVisibleLibraryDataAnnouncementTypeLibraryDataAnnouncementStateViewVISIBLEViewGONE);
            // A null playlist name is passed through to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, libraryDataPlaylistName);
        }
        // Runs outside the 0x6 check, so the header's pending bindings execute on every pass of
        // this binding, including header-only ones.
        ViewDataBinding.executeBindingsOn(this.includedHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedHeader
        flag 1 (0x2L): libraryData
        flag 2 (0x4L): null
        flag 3 (0x8L): libraryData.playlistImageUrl != null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): libraryData.playlistImageUrl != null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isAnnouncementVisible(...) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): isAnnouncementVisible(...) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
