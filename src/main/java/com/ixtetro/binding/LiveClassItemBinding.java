/*
 * Binds a live-class video card to a VideoViewItem. setVideoItem stores the item, sets bit 0x1 and
 * requests a rebind. executeBindings then loads the item's image into badgeIcon and writes its day
 * and time texts. The other views are only located and handed to the parent binding. No observable
 * fields are registered, so changes inside an item show only after setVideoItem or invalidateAll
 * runs again.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.libraryhome.liveclasses.model.VideoViewItem;

public class LiveClassItemBinding extends LiveClassVideoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns id-only views to slots 4 to 16, after the root in slot 0 and the tagged views in
     * slots 1 to 3. mapBindings fills 17 slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cvImage, 4);
        sViewsWithIds.put(R.id.imageContainer, 5);
        sViewsWithIds.put(R.id.ivVideo, 6);
        sViewsWithIds.put(R.id.liveClassStatus, 7);
        sViewsWithIds.put(R.id.ivTestStatus, 8);
        sViewsWithIds.put(R.id.tvTestStatus, 9);
        sViewsWithIds.put(R.id.topicListHeader, 10);
        sViewsWithIds.put(R.id.topicList, 11);
        sViewsWithIds.put(R.id.cvStartTest, 12);
        sViewsWithIds.put(R.id.divider1, 13);
        sViewsWithIds.put(R.id.ivWatch, 14);
        sViewsWithIds.put(R.id.tvTopicMinute, 15);
        sViewsWithIds.put(R.id.dividerBottom, 16);
    }

    public LiveClassItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private LiveClassItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. The four
        // views whose tags are cleared next are the ones mapBindings found by tag.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[0], (CardView) bindings[4], (View) bindings[13], (View) bindings[16], (ConstraintLayout) bindings[5], (ImageView) bindings[8], (ImageView) bindings[14], (LinearLayout) bindings[7], (ImageView) bindings[6], (ImageView) bindings[1], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[15], (TextView) bindings[3]);
        this.contentLayout.setTag((Object) null);
        this.badgeIcon.setTag((Object) null);
        this.viewsText.setTag((Object) null);
        this.authorText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 makes executeBindings write the views even when no item has been set.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 137 is the videoItem variable id. Other ids return false, and a value of another type
        // fails the cast.
        if (137 == variableId) {
            setVideoItem((VideoViewItem) variable);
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
    public void setVideoItem(VideoViewItem videoItem) {
        this.videoItem = videoItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String videoItemDayText = null;
        String videoItemImageUrl = null;
        String videoItemTimeText = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VideoViewItem videoItem = this.videoItem;
        // The getters are called only when a bit is set and the item is non-null. A null item
        // leaves all three strings null, and the views are then written with null rather than left
        // as they were.
        if ((dirtyFlags & 0x3L) != 0 && videoItem != null) {
            videoItemDayText = videoItem.getDayText();
            videoItemImageUrl = videoItem.getImageUrl();
            videoItemTimeText = videoItem.getTimeText();
        }
        // All three views are written whenever either bit is set, even if their values match the
        // last pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // The day text is written to viewsText and the time text to authorText.
            BindingAdapters.loadImage(this.badgeIcon, videoItemImageUrl, null);
            TextViewBindingAdapter.setText(this.viewsText, videoItemDayText);
            TextViewBindingAdapter.setText(this.authorText, videoItemTimeText);
        }
    }
}
