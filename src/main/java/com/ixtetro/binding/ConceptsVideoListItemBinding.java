/*
 * Binds one ConceptsVideoList to a card that shows either rendered OCR math text or a thumbnail
 * image, plus a lock icon and a play or text-solutions icon. setVideoList, or setVariable with id
 * 26, stores the item in the inherited concepts field, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the dirty bits under the
 * instance lock, reads the item's four properties once, derives visibilities and the icon
 * drawable, and then writes them to the views. Nothing is written unless bit 0x1 or 0x2 was set,
 * so a pass with no pending change touches no view.
 */
package com.ixtetro.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.common.contentlock.ContentLock;
import com.ixtetro.similarVideo.model.ConceptsVideoList;
import com.ixtetro.widgets.mathview.MathViewSimilar;

/**
 * The view fields and the concepts field are inherited from SimilarVideoBinding2; this class only
 * fills them and keeps them up to date.
 */
public class ConceptsVideoListItemBinding extends SimilarVideoBinding2  {

    /**
     * The layout has no included sub-layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Lists the views that are found by resource id instead of by tag, with the binding slot each
     * one fills.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Two ids map to slots 5 and 6; every other slot is filled from a tagged view.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362432, 5);
        viewsWithIds.put(2131362522, 6);
    }

    // state
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and returns a 7-slot array, which the private constructor reads
     * by position.
     */
    public ConceptsVideoListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    /**
     * Slot 0 is the CardView root, slot 3 the MathViewSimilar, slots 1, 2 and 4 ImageViews, slot 5
     * a ConstraintLayout and slot 6 a plain View; a layout change that alters a view's type makes
     * these casts throw ClassCastException.
     */
    private ConceptsVideoListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (View) bindings[6]
            , (ImageView) bindings[4]
            , (MathViewSimilar) bindings[3]
            , (ImageView) bindings[1]
            , (CardView) bindings[0]
            , (ImageView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these five views, so they no longer
        // carry binding markers.
        this.thumbnail.setTag(null);
        this.mathView.setTag(null);
        this.iconView.setTag(null);
        this.cardView.setTag(null);
        this.playIcon.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Runs last, so every view field is assigned before the first bind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setVideoList(@Nullable ConceptsVideoList videoList) {
        this.concepts = videoList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 26 before the rebind is queued.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setVideoList((ConceptsVideoList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // marks a new bit, which schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean videoListOcrTextNotNull = false;
        boolean videoListOcrTextIsNull = false;
        boolean videoListResourceTypeEqualsVIDEO = false;
        String videoListOcrText = null;
        boolean safeUnboxVideoListContentLockIsLocked = false;
        int mathViewVisibility = 0;
        ContentLock videoListContentLock = null;
        int lockIconVisibility = 0;
        Boolean videoListContentLockIsLocked = null;
        String videoListThumbnailImage = null;
        Drawable playIconDrawable = null;
        String videoListResourceType = null;
        int thumbnailVisibility = 0;
        // Read once into a local, so every derived value in this pass comes from the same item.
        ConceptsVideoList videoList = concepts;

        // Entered when the item changed (0x1) or everything was invalidated (0x2). With a null
        // item all four reads stay null, which leads to the hidden math view, the visible
        // thumbnail, the hidden lock and the text-solutions icon.
        if ((dirtyFlags & 0x3L) != 0) {
                if(videoList != null) {
                    // read videoList.ocrText
                    videoListOcrText = videoList.getOcrText();
                    // read videoList.resourceType
                    videoListResourceType = videoList.getResourceType();
                    // read videoList.contentLock
                    videoListContentLock = videoList.getContentLock();
                    // read videoList.thumbnailImage
                    videoListThumbnailImage = videoList.getThumbnailImage();
                }


                // read videoList.ocrText != null
                videoListOcrTextNotNull = (videoListOcrText != null);
                // read videoList.ocrText == null
                videoListOcrTextIsNull = (videoListOcrText == null);
            if((dirtyFlags & 0x3L) != 0) {
                if(videoListOcrTextNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(videoListOcrTextIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read videoList.resourceType.equals("video")
                if (videoListResourceType != null) {
                    // Runs only after the null check, so a null resourceType yields false. The
                    // match is case-sensitive, so "Video" also yields false and selects the
                    // text-solutions icon.
                    videoListResourceTypeEqualsVIDEO = videoListResourceType.equals("video");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(videoListResourceTypeEqualsVIDEO) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // A missing contentLock leaves isLocked as a null Boolean.
                if (videoListContentLock != null) {
                    // read videoList.contentLock.isLocked
                    videoListContentLockIsLocked = videoListContentLock.isLocked();
                }
                // The two visibilities are complementary. With ocrText "x^2" the math view shows
                // and the thumbnail hides; with null the reverse happens. An empty string still
                // counts as present.
                mathViewVisibility = ((videoListOcrTextNotNull) ? (View.VISIBLE) : (View.GONE));
                thumbnailVisibility = ((videoListOcrTextIsNull) ? (View.VISIBLE) : (View.GONE));
                // read videoList.resourceType.equals("video") ? @drawable/ic_play_tranparent : @drawable/ic_text_solutions
                playIconDrawable = ((videoListResourceTypeEqualsVIDEO) ? (AppCompatResources.getDrawable(playIcon.getContext(), R.drawable.ic_play_tranparent)) : (AppCompatResources.getDrawable(playIcon.getContext(), R.drawable.ic_text_solutions)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(videoList.contentLock.isLocked)
                safeUnboxVideoListContentLockIsLocked = ViewDataBinding.safeUnbox(videoListContentLockIsLocked);
            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxVideoListContentLockIsLocked) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // safeUnbox turns a null isLocked into false, so the lock icon shows only for an
                // explicit true.
                lockIconVisibility = ((safeUnboxVideoListContentLockIsLocked) ? (View.VISIBLE) : (View.GONE));
        }

        // Views are written under the same condition that computed the values, so they never
        // receive the default zeros and nulls on an unrelated pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.thumbnail.setVisibility(thumbnailVisibility);
            BindingAdapters.loadImage(this.thumbnail, videoListThumbnailImage, null);
            // Receives null when ocrText is null, which is also when this view is set to GONE.
            this.mathView.setText(videoListOcrText);
            this.mathView.setVisibility(mathViewVisibility);
            this.iconView.setVisibility(lockIconVisibility);
            BindingAdapters.setBackground(this.playIcon, playIconDrawable);

        }
    }
    /* flag mapping
        flag 0 (0x1L): videoList
        flag 1 (0x2L): null
        flag 2 (0x4L): videoList.ocrText != null is false
        flag 3 (0x8L): videoList.ocrText != null is true
        flag 4 (0x10L): videoList.resourceType.equals("video") is false
        flag 5 (0x20L): videoList.resourceType.equals("video") is true
        flag 6 (0x40L): videoList.ocrText == null is false
        flag 7 (0x80L): videoList.ocrText == null is true
        flag 8 (0x100L): videoList.contentLock.isLocked is false
        flag 9 (0x200L): videoList.contentLock.isLocked is true
    flag mapping end*/
}
