/*
 * Binds a concept-video list row to a ConceptVideosViewItem and copies the item's title and
 * subtitle into two text views. setItem stores the item, sets dirty bit 1 and requests a rebind,
 * while invalidateAll sets bit 2 instead. executeBindings treats either bit as a reason to refresh
 * both texts, then the flags stay cleared until the next change. Views are located once by tag and
 * id in the constructor, which also triggers the first full bind.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.R;
import com.ixtetro.librarylisting.model.ConceptVideosViewItem;

public class ConceptVideosItemBinding2 extends ConceptVideosItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.concept_videos_trending, 3);
        sViewsWithIds.put(R.id.concept_total_videos, 4);
        sViewsWithIds.put(R.id.textViewVideo, 5);
    }

    private final ConstraintLayout layoutRoot;
    private final TextView subtitleView;
    private long mDirtyFlags = -1L;

    public ConceptVideosItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root layout, 1 and 2 are tagged text views, and 3 to 5 are the views
        // listed by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
        boolean variableSet = true;
        // Only this variable id is accepted; any other id returns false so the caller knows the
        // layout has no such variable.
        if (27 == variableId) {
            setItem((ConceptVideosViewItem) variable);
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
    public void setItem(ConceptVideosViewItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    private ConceptVideosItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[1],
                (ImageView) bindings[3], (TextView) bindings[5]);

        this.subtitleText.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        // Flags are read and cleared under the lock, so a setItem arriving during the bind sets a
        // fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ConceptVideosViewItem item = this.mItem;
        // Mask 3 covers bit 1 (item set) and bit 2 (invalidateAll); e.g. after only setItem the
        // mask gives 1 and both texts refresh.
        long itemFlag = dirtyFlags & 3;
        String subtitle = null;
        String title = null;
        if (itemFlag != 0) {
            if (item != null) {
                subtitle = item.getSubTitle();
                title = item.getTitle();
            }
        }

        if (itemFlag != 0) {
            // The item's title goes to subtitleText and its subtitle to subtitleView; a null item
            // writes null into both.
            TextViewBindingAdapter.setText(this.subtitleText, title);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }
}
