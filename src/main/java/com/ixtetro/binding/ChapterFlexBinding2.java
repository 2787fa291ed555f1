/*
 * Maps five id'd views into the ChapterFlexBinding constructor, passing null for the base's other
 * views, and keeps a one-bit dirty flag. setItem stores the chapter item and requests a rebind,
 * and invalidateAll does the same without new data, but executeBindings only clears the flag and
 * writes to no view. setVariable accepts no id, so an item arrives only through setItem.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.flexbox.FlexboxLayout;
import com.ixtetro.R;
import com.ixtetro.librarylisting.model.ChapterFlexViewItem;

/**
 * The data binding of layout item_library_chapter_flex, as the ChapterFlexBinding its users read. Its views are found by
 * their ids; the layout binds no expressions that are known, so a pass rebinds only its includes.
 */
public class ChapterFlexBinding2 extends ChapterFlexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 go to the id'd views and slot 0 is the root, so mapBindings is asked for 6.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.group, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.titleText, 5);
    }

    /**
     * -1 leaves every bit set until the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1;

    public ChapterFlexBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChapterFlexBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] to bindings[5] fill the frame, card, group, image and title; each null is a
        // base-class view this layout does not have.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ConstraintLayout) null
            , (CardView) bindings[2]
            , (ConstraintLayout) null
            , (FlexboxLayout) null
            , (Group) bindings[3]
            , (ImageView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) null
            , (AppCompatTextView) null
            , (AppCompatTextView) null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass right after construction, so hasPendingBindings reports true
        // until it runs.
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
            // True from construction until the first executeBindings, and again after each setItem
            // or invalidateAll.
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
    public void setItem(@Nullable ChapterFlexViewItem item) {
        // Kept in the inherited chapterItem field; no code in this class reads it back.
        this.chapterItem = item;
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
        // Zeroing under the lock ends the pending state that hasPendingBindings reports; no view
        // is updated in this pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
