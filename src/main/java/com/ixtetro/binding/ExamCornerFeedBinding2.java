/*
 * Binds an exam-corner feed card to an ExamCornerFeedViewItem: setExamCornerItem stores the item
 * and marks flag 0x1, and executeBindings loads the item's image into imageOne and puts its title
 * into titleText. The recycler view, page indicator, divider and the other id-only children are
 * handed to the parent and get no values here. The item is not observed, so changes inside it
 * appear only after setExamCornerItem or invalidateAll is called again.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;

public class ExamCornerFeedBinding2 extends ExamCornerFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
        null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These six views have ids but no expressions, so they take slots 3 to 8 after the root at
        // 0 and the two bound views at 1 and 2.
        sViewsWithIds.put(R.id.topicBoosterLayout, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.examCornerRecycleView, 5);
        sViewsWithIds.put(R.id.pageIndicator, 6);
        sViewsWithIds.put(R.id.exploreMoreText, 7);
        sViewsWithIds.put(R.id.rightArrowImage, 8);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;

    public ExamCornerFeedBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the card root plus the eight children cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, sViewsWithIds));
    }
    private ExamCornerFeedBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (me.relex.circleindicator.CircleIndicator2) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.imageOne.setTag(null);
        this.titleText.setTag(null);
        // The card root is kept in this class only to clear its locator tag.
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 forces the first pass; 0x1 later marks a new item, and the 0x3 mask in
            // executeBindings lets either one run it.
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
        if (40 == variableId) {
            setExamCornerItem((com.ixtetro.home.model.ExamCornerFeedViewItem) variable);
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
    public void setExamCornerItem(@Nullable com.ixtetro.home.model.ExamCornerFeedViewItem examCornerItem) {
        this.examCornerItem = examCornerItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so a setExamCornerItem call
            // during the pass queues a fresh one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtetro.home.model.ExamCornerFeedViewItem examCornerItem = this.examCornerItem;
        java.lang.String examCornerItemTitle = null;
        java.lang.String examCornerItemImage = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves both title and image null, and they are still passed on, so
                // what the views show then depends on how the two adapters handle null.
                if (examCornerItem != null) {
                    // read examCornerItem.title
                    examCornerItemTitle = examCornerItem.getTitle();
                    // read examCornerItem.image
                    examCornerItemImage = examCornerItem.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.imageOne, examCornerItemImage, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, examCornerItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): examCornerItem
        flag 1 (0x2L): null
    flag mapping end*/
}
