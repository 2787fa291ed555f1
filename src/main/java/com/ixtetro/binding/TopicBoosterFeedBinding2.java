/*
 * Binds a TopicBoosterFeedViewItem to a feed card, writing only its title and image. The page
 * indicator, arrows, question list and solution button are kept as references for callers but get
 * no data here. setItem stores the item, sets bit 0x1 and schedules a rebind. executeBindings
 * copies and clears the mask under synchronized(this) and, when bit 0x1 or 0x2 is set, loads the
 * image and sets the title. The constructor calls invalidateAll, so the first pass runs before any
 * item is set.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.BindingAdapters;
import com.ixtetro.home.model.TopicBoosterFeedViewItem;
import com.google.android.material.card.MaterialCardView;

import me.relex.circleindicator.CircleIndicator2;

public class TopicBoosterFeedBinding2 extends TopicBoosterFeedBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 13 are found by ID. Slots 1 and 2, the thumbnail and the title, are found by
        // binding tag, and slot 0 is the root card.
        sViewsWithIds.put(com.ixtetro.R.id.topicBoosterLayout, 3);
        sViewsWithIds.put(com.ixtetro.R.id.questionRecycleView, 4);
        sViewsWithIds.put(com.ixtetro.R.id.pageIndicatorLayout, 5);
        sViewsWithIds.put(com.ixtetro.R.id.pageIndicatorLeftArrowlayout, 6);
        sViewsWithIds.put(com.ixtetro.R.id.leftArrow, 7);
        sViewsWithIds.put(com.ixtetro.R.id.pageIndicator, 8);
        sViewsWithIds.put(com.ixtetro.R.id.pageIndicatorRightArrowlayout, 9);
        sViewsWithIds.put(com.ixtetro.R.id.rightArrow, 10);
        sViewsWithIds.put(com.ixtetro.R.id.viewSolutionButton, 11);
        sViewsWithIds.put(com.ixtetro.R.id.viewSolutionButtonText, 12);
        sViewsWithIds.put(com.ixtetro.R.id.rightArrowImage, 13);
    }
    // views
    @NonNull
    private final MaterialCardView cardView;
    /**
     * Starts with all bits set; invalidateAll replaces it with 0x2, and setItem ORs in 0x1.
     */
    private long dirtyFlags = -1;

    public TopicBoosterFeedBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, index 0 to 13, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private TopicBoosterFeedBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order. For example,
        // slot 7 (leftArrow) is passed third and slot 4 (questionRecycleView) eighth.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[7]
                , (CircleIndicator2) bindings[8]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[9]
                , (RecyclerView) bindings[4]
                , (ImageView) bindings[10]
                , (ImageView) bindings[13]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[11]
                , (TextView) bindings[12]
        );
        // Clears the tags of the two bound views and of the root now that each is held in a field.
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable TopicBoosterFeedViewItem item) {

        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 128 is the same ID that setVariable accepts.
        notifyPropertyChanged(128);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any ID other than 128 returns false and leaves the item unchanged.
        if (128 == variableId) {
            setItem((TopicBoosterFeedViewItem) variable);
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleItemTitle = null;
        String itemImage = null;
        TopicBoosterFeedViewItem item = this.mItem;

        if ((dirtyFlags & 0x3L) != 0L) {
            // A null item leaves both values null, so the title is cleared and loadImage gets a
            // null URL.
            if (item != null) {
                // read item.title
                titleItemTitle = item.getTitle();
                // read item.image
                itemImage = item.getImage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes null as the third argument, so no placeholder drawable is supplied from here.
            BindingAdapters.loadImage(this.thumbnail, itemImage, null);
            TextViewBindingAdapter.setText(this.title, titleItemTitle);
        }
    }

}
