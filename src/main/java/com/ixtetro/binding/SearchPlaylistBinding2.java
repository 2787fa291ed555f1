/*
 * Binds a playlist card in global search results to a SearchPlaylistViewItem: setItem stores the
 * item and marks flag 0x1, and executeBindings reads its views, duration, image URL, subject,
 * language and display text plus the faculty image and title from its imageInfo, then hands them
 * to BindingAdapters and the standard text adapter. Several views get two adapters in a row,
 * setTextOrHide and a specific formatter, so their final state is whatever the later call leaves.
 * The item is not observed; new values appear only after another setItem or invalidateAll.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;

public class SearchPlaylistBinding2 extends SearchPlaylistItemBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
        null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These nine views have ids but no expressions, so they fill slots 10 to 18 after the root
        // at 0 and the nine bound views at 1 to 9.
        sViewsWithIds.put(R.id.playlistLayout, 10);
        sViewsWithIds.put(R.id.thumbView, 11);
        sViewsWithIds.put(R.id.subject, 12);
        sViewsWithIds.put(R.id.topic, 13);
        sViewsWithIds.put(R.id.faculty, 14);
        sViewsWithIds.put(R.id.faculty_image, 15);
        sViewsWithIds.put(R.id.textViewLive, 16);
        sViewsWithIds.put(R.id.tvVipBadge, 17);
        sViewsWithIds.put(R.id.tvRecommended, 18);
    }

    public SearchPlaylistBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the card root, nine tagged views and nine id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, INCLUDES, sViewsWithIds));
    }
    private SearchPlaylistBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, so slots appear out of sequence; each cast
        // must stay aligned with its parameter.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            );
        // Only the ten tagged views, root included, have their locator tags cleared; the id-only
        // views are left untouched.
        this.cardView.setTag(null);
        this.playIcon.setTag(null);
        this.avatarImage.setTag(null);
        this.subtitleText.setTag(null);
        this.viewsText.setTag(null);
        this.videoCountText.setTag(null);
        this.lectureCountText.setTag(null);
        this.authorText.setTag(null);
        this.tagText.setTag(null);
        this.viewsCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 forces the first full pass; together with the setter's 0x1 it forms the 0x3 mask
            // below.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 106 is handled; the cast throws ClassCastException for a non-null value of
        // another type.
        if (106 == variableId) {
            setItem((com.ixtetro.newglobalsearch.model.SearchPlaylistViewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable com.ixtetro.newglobalsearch.model.SearchPlaylistViewItem item) {
        this.mItem = item;
        synchronized(this) {
            // OR preserves a pending 0x2, so an item set right after construction still gets the
            // full pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setItem during the pass schedules a new one
            // rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtetro.newglobalsearch.model.SearchPlaylistViewItem item = mItem;
        java.lang.Long itemViews = null;
        com.ixtetro.newglobalsearch.model.SearchThumbInfo itemImageInfo = null;
        java.lang.String itemDuration = null;
        java.lang.String itemImageUrl = null;
        java.lang.String itemSubject = null;
        java.lang.String itemLanguage = null;
        java.lang.String itemDisplay = null;
        java.lang.String itemImageInfoFacultyImage = null;
        java.lang.String itemImageInfoFacultyTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves every value null, including views, which is a boxed Long here
                // and reaches the adapters as null.
                if (item != null) {
                    // read item.views
                    itemViews = item.getViews();
                    // read item.imageInfo
                    itemImageInfo = item.getImageInfo();
                    // read item.duration
                    itemDuration = item.getDuration();
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.subject
                    itemSubject = item.getSubject();
                    // read item.language
                    itemLanguage = item.getLanguage();
                    // read item.display
                    itemDisplay = item.getDisplay();
                }

                // Faculty image and title come from the nested imageInfo; if it is null both stay
                // null even when the item is present.
                if (itemImageInfo != null) {
                    // read item.imageInfo.facultyImage
                    itemImageInfoFacultyImage = itemImageInfo.getFacultyImage();
                    // read item.imageInfo.facultyTitle
                    itemImageInfoFacultyTitle = itemImageInfo.getFacultyTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.playIcon, itemImageUrl, null);
            BindingAdapters.loadImage(this.avatarImage, itemImageInfoFacultyImage, null);
            // The faculty title goes to subtitleText through setSubtitle rather than plain
            // setText.
            BindingAdapters.setSubtitle(this.subtitleText, itemImageInfoFacultyTitle);
            // viewsText and tagText both show the same display value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewsText, itemDisplay);
            // Two adapters run on videoCountText for the same duration: setTextOrHide first, then
            // setDuration, so setDuration's result is what remains where both touch the same
            // property.
            BindingAdapters.setTextOrHide(this.videoCountText, itemDuration);
            BindingAdapters.setDuration(this.videoCountText, itemDuration);
            BindingAdapters.setTextOrHide(this.lectureCountText, itemLanguage);
            BindingAdapters.setLanguage(this.lectureCountText, itemLanguage);
            // For authorText the order is reversed: setSubject runs first and setTextOrHide last.
            BindingAdapters.setSubject(this.authorText, itemSubject);
            BindingAdapters.setTextOrHide(this.authorText, itemSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, itemDisplay);
            // The boxed views count, possibly null, goes to setTextOrHide and then to setViews.
            BindingAdapters.setTextOrHide(this.viewsCountText, itemViews);
            BindingAdapters.setViews(this.viewsCountText, itemViews);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
