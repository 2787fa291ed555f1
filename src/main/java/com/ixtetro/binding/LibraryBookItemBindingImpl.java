/*
 * Binds the item_library_book_home views to a LibraryHomeBookViewItem by writing the item's title
 * into the title text. The constructor maps three ids, passes them with nulls for the base's other
 * views, tags the root and schedules a first pass. setBookItem stores the item and sets the dirty
 * bit. executeBindings takes a copy of that bit and clears it under the lock, then writes the
 * title.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtetro.R;
import com.ixtetro.newlibrary.model.LibraryHomeBookViewItem;

/**
 * The data binding of layout item_library_book_home, as the LibraryHomeBookBinding its users read. Its views are found by
 * their ids; the layout binds no expressions that are known, so a pass rebinds only its includes.
 */
public class LibraryBookItemBindingImpl extends LibraryHomeBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 1);
        sViewsWithIds.put(R.id.badgeImage, 2);
        sViewsWithIds.put(R.id.titleText, 3);
    }

    private long mDirtyFlags = -1;

    public LibraryBookItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LibraryBookItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[1]
            , (ConstraintLayout) null
            , (ConstraintLayout) null
            , (CardView) null
            , (ConstraintLayout) null
            , (ImageView) null
            , (ImageView) bindings[2]
            , (BooleanStateBinding) null
            , (TextView) bindings[3]
            , (TextView) null
            , (TextView) null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setBookItem(@Nullable LibraryHomeBookViewItem bookItem) {
        // The item goes into mItem, which is the field executeBindings reads.
        this.mItem = bookItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means that a setter call arriving during the
            // pass sets the bit again and leads to another pass, so the call is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both conditions gate the write, so with bit 0 clear or a null item the title keeps its
        // previous text. Example: setBookItem(item) makes the flags 0x1, and 0x1 & 0x1 is
        // non-zero, so the title is set.
        if ((dirtyFlags & 0x1L) != 0 && mItem != null) {
            // The adapter compares the new text with the current text and skips setText when they
            // match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, mItem.getTitle());
        }
    }
}
