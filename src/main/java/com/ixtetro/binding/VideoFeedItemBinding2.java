/*
 * Concrete binding for one video-feed card that maps a VideoFeedViewItem onto thumbnails, icons,
 * text and visibilities, and forwards the item's content lock to an included view_content_lock
 * binding. setItem and invalidateAll set dirty bits. executeBindings reads all item fields once,
 * derives visibilities from null checks and two string comparisons, writes them to the views, and
 * then runs the included binding's pending work. invalidateAll and hasPendingBindings both reach
 * into the included binding. A change reported by the included binding only sets bit 0x1, which
 * skips the item block and just runs the child again.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.R;
import com.ixtetro.home.model.VideoFeedViewItem;

public class VideoFeedItemBinding2 extends VideoFeedItemBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The ConstraintLayout at index 1 includes view_content_lock, whose binding lands at index
        // 12. barrier1 at index 13 is found by id, making 14 slots in all.
        INCLUDES = new IncludedLayouts(14);
        INCLUDES.setIncludes(1, new String[]{"view_content_lock"}, new int[]{12}, new int[]{R.layout.view_content_lock});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.barrier1, 13);
    }

    /**
     * The bits are: 0x1 included binding changed, 0x2 item replaced, and 0x4 full rebind. The
     * higher bits, from 0x8 to 0x10000, only record which way each null check or string test went.
     */
    private long dirtyFlags = -1L;
    private boolean onChangeContentLock(ContentLockBinding2 includedStatus, int fieldId) {
        // Only BR._all marks the bit, and the return value tells the caller whether a rebind is
        // needed.
        if (fieldId == com.ixtetro.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public VideoFeedItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }

    private VideoFeedItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the included ContentLockBinding2, matching
        // case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (ContentLockBinding2) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.layout.setTag(null);
        // Links includedStatus to this binding as its parent, so a rebind requested by
        // includedStatus is scheduled through this binding.
        setContainedBinding(this.includedStatus);
        this.cvVideo.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);
        this.tvVideoTitle.setTag(null);
        this.textTwo.setTag(null);
        this.tvMeta.setTag(null);
        this.tvVideoMetaDes.setTag(null);
        this.textFive.setTag(null);
        this.viewGradient.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 and also invalidates the included binding, so a full refresh redraws the
            // content-lock view too.
            dirtyFlags = 0x4L;
        }
        includedStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding alone also counts, even when this binding's own
        // flags are clear.
        if (includedStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 137 is the id this class uses for item; other ids return false without touching any
        // state.
        if (137 == variableId) {
            setItem((VideoFeedViewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentLock((ContentLockBinding2) object, fieldId);
        }
        return false;
    }

    @Override
    public void setItem(@Nullable VideoFeedViewItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 lies inside the 0x6 mask, so a new item reruns every item-derived binding in the
            // next pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock; the branch bits added below go only to
        // the local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemLayoutType = null;
        com.ixtetro.home.model.VideoFeedViewItem item = this.mItem;
        java.lang.String itemSubjectImage = null;
        java.lang.String itemImageUrl = null;
        boolean itemImageUrlNonNull = false;
        boolean itemDurationNonEmpty = false;
        java.lang.String itemResourceType = null;
        android.graphics.drawable.Drawable androidxAppcompatAppAppCompatResourcesGetDrawableImageTwoContextItemResourceTypeEqualsJavaLangStringTextItemDurationDrawableIcTextSolutionsDrawableIcPlayTranparent = null;
        int androidxAppcompatAppAppCompatResourcesGetDrawableImageTwoContextItemResourceTypeEqualsJavaLangStringTextPOPItemDurationVISIBLEIMAGEVISIBLETEXTTWOVISIBLETEXTTHREEVISIBLETEXTFIVEVISIBLEDIVIDERVISIBLE = 0;
        boolean javaLangStringItemLayoutTypeEqualsJavaLangStringVideoWrapper = false;
        com.ixtetro.common.contentlock.ContentLock itemContentLock = null;
        java.lang.String itemDuration = null;
        int imageOneVisible = 0;
        boolean itemResourceTypeEqualsJavaLangStringText = false;
        int imageThreeVisible = 0;
        java.lang.String itemViews = null;
        boolean itemViewsNonNull = false;
        boolean itemLayoutTypeNonNull = false;
        int textTwoVisible = 0;
        int textFiveVisible = 0;

        // 0x6 means item or full rebind; a pass caused only by 0x1 skips this block and leaves
        // every view as it was.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves every field null. That hides imageFour, textTwo and textFive,
                // and falls through to the play icon and the non-wrapper layout.
                if (item != null) {
                    // read item.subjectImage
                    itemSubjectImage = item.getSubjectImage();
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.duration
                    itemDuration = item.getDuration();
                    // read item.resourceType
                    itemResourceType = item.getResourceType();
                    // read item.contentLock
                    itemContentLock = item.getContentLock();
                    // read item.views
                    itemViews = item.getViews();
                    // read item.layoutType
                    itemLayoutType = item.getLayoutType();
                }


                // read item.imageUrl != null
                itemImageUrlNonNull = (itemImageUrl) != (null);
                // read item.duration != null
                itemDurationNonEmpty = (itemDuration) != (null);
                // read item.views != null
                itemViewsNonNull = (itemViews) != (null);
                // read item.layoutType != null
                itemLayoutTypeNonNull = (itemLayoutType) != (null);
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemImageUrlNonNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    // Only null hides textTwo; an empty duration string still counts as present
                    // and stays VISIBLE.
                    if(itemDurationNonEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemViewsNonNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemLayoutTypeNonNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read item.resourceType.equals("text")
                itemResourceTypeEqualsJavaLangStringText = (itemResourceType != null) ? itemResourceType.equals("text") : false;
                // The resource-type test guards against null and is exact: only "text" selects
                // ic_text_solutions for imageTwo. "Text", null or any other value gives
                // ic_play_tranparent, which is loaded from imageTwo's context on every item
                // change.
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemResourceTypeEqualsJavaLangStringText) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            // item.resourceType.equals("text") ? @drawable/ic_text_solutions : @drawable/ic_play_tranparent
            androidxAppcompatAppAppCompatResourcesGetDrawableImageTwoContextItemResourceTypeEqualsJavaLangStringTextItemDurationDrawableIcTextSolutionsDrawableIcPlayTranparent = AppCompatResources.getDrawable(this.imageTwo.getContext(), itemResourceTypeEqualsJavaLangStringText ? R.drawable.ic_text_solutions : R.drawable.ic_play_tranparent);

                // imageFour is shown only when the item has an image URL; the views string
                // controls textFive the same way.
                androidxAppcompatAppAppCompatResourcesGetDrawableImageTwoContextItemResourceTypeEqualsJavaLangStringTextPOPItemDurationVISIBLEIMAGEVISIBLETEXTTWOVISIBLETEXTTHREEVISIBLETEXTFIVEVISIBLEDIVIDERVISIBLE = itemImageUrlNonNull ? android.view.View.VISIBLE : android.view.View.GONE;
                textTwoVisible = itemDurationNonEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                textFiveVisible = itemViewsNonNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // 0x4000 is set above only when layoutType is non-null, so equals is never called on null
        // here.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read item.layoutType.equals("video_wrapper")
                javaLangStringItemLayoutTypeEqualsJavaLangStringVideoWrapper = (itemLayoutType != null) ? itemLayoutType.equals("video_wrapper") : false;
        }
        // The test is repeated with the non-null flag, so a null layoutType yields false even
        // though the 0x4000 block was skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                    // if item.layoutType != null
                    // then item.layoutType.equals("video_wrapper")
                    // else false
                    javaLangStringItemLayoutTypeEqualsJavaLangStringVideoWrapper = itemLayoutTypeNonNull ? javaLangStringItemLayoutTypeEqualsJavaLangStringVideoWrapper : false;
                if((dirtyFlags & 0x6L) != 0) {
                    if(javaLangStringItemLayoutTypeEqualsJavaLangStringVideoWrapper) {
                            dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                    }
                }
                // imageOne and imageThree always have opposite visibility; tvVideoMetaDes follows
                // imageOne, while tvVideoTitle and tvMeta follow imageThree.
                imageOneVisible = javaLangStringItemLayoutTypeEqualsJavaLangStringVideoWrapper ? android.view.View.GONE : android.view.View.VISIBLE;
                // For example, a layoutType of "video_wrapper" makes imageOne GONE and imageThree
                // VISIBLE, while "video" or null gives the reverse.
                imageThreeVisible = javaLangStringItemLayoutTypeEqualsJavaLangStringVideoWrapper ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The content lock goes to the included binding as a variable; that binding's own
            // executeBindings, run at the end, applies it in this same pass.
            this.includedStatus.setContentLock(itemContentLock);
            this.imageOne.setVisibility(imageOneVisible);
            com.ixtetro.BindingAdapters.setImageDrawable(this.imageTwo, androidxAppcompatAppAppCompatResourcesGetDrawableImageTwoContextItemResourceTypeEqualsJavaLangStringTextItemDurationDrawableIcTextSolutionsDrawableIcPlayTranparent);
            this.imageThree.setVisibility(imageThreeVisible);
            // imageThree shows the subject image and imageFour shows the item image; both loads
            // pass a null placeholder drawable.
            com.ixtetro.BindingAdapters.loadImage(this.imageThree, itemSubjectImage, (android.graphics.drawable.Drawable) null);
            this.imageFour.setVisibility(androidxAppcompatAppAppCompatResourcesGetDrawableImageTwoContextItemResourceTypeEqualsJavaLangStringTextPOPItemDurationVISIBLEIMAGEVISIBLETEXTTWOVISIBLETEXTTHREEVISIBLETEXTFIVEVISIBLEDIVIDERVISIBLE);
            // imageFour and viewGradient both receive the raw layoutType string, null included.
            com.ixtetro.BindingAdapters.setLayoutType(this.imageFour, itemLayoutType);
            com.ixtetro.BindingAdapters.loadImage(this.imageFour, itemImageUrl, (android.graphics.drawable.Drawable) null);
            this.tvVideoTitle.setVisibility(imageThreeVisible);
            this.textTwo.setVisibility(textTwoVisible);
            com.ixtetro.BindingAdapters.setDuration(this.textTwo, itemDuration);
            this.tvMeta.setVisibility(imageThreeVisible);
            this.tvVideoMetaDes.setVisibility(imageOneVisible);
            // textFive shows the raw views string; with a null item it is set to null and hidden.
            TextViewBindingAdapter.setText(this.textFive, itemViews);
            this.textFive.setVisibility(textFiveVisible);
            com.ixtetro.BindingAdapters.setLayoutType(this.viewGradient, itemLayoutType);
        }
        // Runs the included binding's pending bindings on every pass, including passes triggered
        // only by bit 0x1.
        executeBindingsOn(this.includedStatus);
    }
}
