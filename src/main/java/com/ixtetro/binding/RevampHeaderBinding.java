/*
 * Binds a library header row that shows either an image banner or a plain title, chosen by whether
 * the header has an image URL. executeBindings reads the image URL and title from the inherited
 * item and loads the image into iconView. It writes the same title into titleView and
 * subtitleView, which get opposite visibilities. The constructor maps eight view slots into the
 * parent's fields, clears the tags of the four bound views and schedules a full bind. setVariable
 * accepts no id, so a bind uses whatever item the parent field holds.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;
import com.ixtetro.data.remote.models.RevampPlayList;

public class RevampHeaderBinding extends LibHeaderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 to 3 are not listed here; they are the four views whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.cvTopBanner, 4);
        sViewsWithIds.put(2131362432, 5);
        sViewsWithIds.put(R.id.vBorderContainer, 6);
        sViewsWithIds.put(R.id.vSelected, 7);
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RevampHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RevampHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[5]
                , (CardView) bindings[4]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[6]
                , (View) bindings[7]
        );
        this.iconView.setTag(null);
        this.textContainer.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from one item reference.
        RevampPlayList.LibHeader item = this.item;
        String imageUrl = null;
        String title = null;
        int cvImageVisible = 0;
        boolean itemHeaderImageUrlNull = false;
        int tvTitleVisible = 0;
        int tvImageTitleVisible = 0;
        boolean itemHeaderImageUrlNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, both the URL and the title stay null. The banner is then
                // hidden and the plain title is shown with null text.
                if (item != null) {
                    imageUrl = item.getHeaderImageUrl();
                    title = item.getHeaderTitle();
                }

                    // Exactly one of the two booleans is true, and each visibility below tests one
                    // of them directly.
                    itemHeaderImageUrlNotNull = (imageUrl) != (null);
                    itemHeaderImageUrlNull = (imageUrl) == (null);
                    if(itemHeaderImageUrlNotNull) {
                            dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x10L;
                    }
                    if(itemHeaderImageUrlNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }

                    // With a URL, the banner and overlay title are VISIBLE and the plain title is
                    // GONE. Without one, the banner is GONE, the plain title is VISIBLE and the
                    // overlay is INVISIBLE.
                    cvImageVisible = (itemHeaderImageUrlNotNull) ? (View.VISIBLE) : (View.GONE);
                    // the title over the image only hides without collapsing its space
                    tvImageTitleVisible = (itemHeaderImageUrlNotNull) ? (View.VISIBLE) : (View.INVISIBLE);
                    tvTitleVisible = (itemHeaderImageUrlNull) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setVisibility(cvImageVisible);
            // Called even when the URL is null and the banner is hidden; the third argument is
            // always null here.
            com.ixtetro.BindingAdapters.loadImage(this.iconView, imageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
            this.titleView.setVisibility(tvTitleVisible);
            // The same title feeds both text views, and the visibilities above leave exactly one
            // of them visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, title);
            this.subtitleView.setVisibility(tvImageTitleVisible);
        }
    }
}
