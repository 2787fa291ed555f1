/*
 * Binds an NcertFeedViewItem to a feed card and forwards the item's ContentLock to a nested
 * content-lock binding included in the container layout. Three dirty bits drive rebinding: 0x1
 * when the nested binding reports a change through onFieldChange, 0x2 when setItem stores a new
 * item, and 0x4 from invalidateAll, which also invalidates the nested binding. executeBindings
 * reapplies the item's image, texts and lock only when bit 0x2 or 0x4 is set, but it always
 * finishes by running the nested binding. hasPendingBindings checks both bindings.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.common.contentlock.ContentLock;
import com.ixtetro.home.model.NcertFeedViewItem;

public class NcertFeedBinding extends NcertFeedItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots in all; the include inside slot 1, the container, is bound into slot 5 from
        // the view_content_lock layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"view_content_lock"}, new int[]{5}, new int[]{R.layout.view_content_lock});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvNcert, 6);
        sViewsWithIds.put(R.id.viewGradient, 7);
        sViewsWithIds.put(R.id.barrier1, 8);
        sViewsWithIds.put(R.id.ibShareNcert, 9);
    }

    private long mDirtyFlags = -1L;

    public NcertFeedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Field id 0 is treated as a change to the whole nested binding; any other id is ignored and
     * returns false.
     */
    private boolean onChangeContentLock(ContentLockBinding2 contentLock, int fieldID) {
        if (fieldID == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the nested binding as well makes the next pass rebuild it fully, not just
        // this card.
        contentLockInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 73, the same id setItem notifies, is accepted.
        if (73 == variableId) {
            setItem((NcertFeedViewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        // Local field 0 is the nested content-lock binding, the single observed field declared by
        // passing 1 to the superclass constructor.
        switch (localFieldID) {
            case 0:
                return onChangeContentLock((ContentLockBinding2) object, fieldID);
        }
        return false;

    }

    @Override
    public void setItem(NcertFeedViewItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NcertFeedViewItem item = this.mItem;
        String imageUrl = null;
        String description = null;
        String title = null;
        ContentLock contentLock = null;

        // Example: a change reported only by the nested binding leaves the flags at 0x1; 0x1 & 0x6
        // is zero, so no item values are read or applied, and only executeBindingsOn runs below.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                imageUrl = item.getImageUrl();
                description = item.getDescription();
                contentLock = item.getContentLock();
                title = item.getTitle();
            }
        }

        boolean imageAvailable = false;
        if ((dirtyFlags & 0x6L) != 0) {
            imageAvailable = imageUrl != null;
            if ((dirtyFlags & 0x6L) != 0) {
                if (imageAvailable) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        int imageVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // A null imageUrl hides the image with GONE; any non-null URL shows it.
            imageVisibility = imageAvailable ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.contentLockInclude.setContentLock(contentLock);
            this.arrowImage.setVisibility(imageVisibility);
            BindingAdapters.loadImage(this.arrowImage, imageUrl, null);
            BindingAdapters.bindText(this.titleText, description);
            BindingAdapters.bindTextState(this.titleText, description);
            TextViewBindingAdapter.setText(this.subtitleText, title);
            BindingAdapters.bindTextState(this.subtitleText, title);
        }
        // Runs outside the flag checks, so pending changes in the nested binding, including a lock
        // just passed to setContentLock above, are flushed in the same pass.
        executeBindingsOn(this.contentLockInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentLockInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private NcertFeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count of 1 matches the single nested binding handled in
        // onFieldChange; slot 5 holds that nested ContentLockBinding2 instance.
        super(bindingComponent, root, 1, (Barrier) bindings[8],
                (ConstraintLayout) bindings[1], (ContentLockBinding2) bindings[5],
                (CardView) bindings[6], (ImageView) bindings[9],
                (ImageView) bindings[2], (ConstraintLayout) bindings[0],
                (TextView) bindings[4], (TextView) bindings[3], (View) bindings[7]);
        this.ncertContainer.setTag(null);
        // Attaches the nested binding to this one as its container before the first invalidateAll.
        setContainedBinding(contentLockInclude);
        this.arrowImage.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /* flag mapping
        flag 0 (0x1L): contentLock
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): item.imageUrl == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): item.imageUrl == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
