/*
 * Binds the structured course card for its ViewPagerFeedBinding base. The constructor finds eight
 * views by id and passes them up. setItem stores a ViewPagerFeedViewItem, sets the dirty bit and
 * schedules a pass. executeBindings clears the bit under the lock, then copies the item's title
 * into firstText and its description into secondText. A new item shows only after setItem, because
 * assigning the field alone schedules no pass.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixtetro.R;
import com.ixtetro.home.model.ViewPagerFeedViewItem;
import me.relex.circleindicator.CircleIndicator2;

/**
 * The data binding of layout item_structured_course, as the ViewPagerFeedBinding its users read. Its views are found by
 * their ids; a pass shows the course's title and description in its first and second texts.
 */
public class ViewPagerFeedBinding2 extends ViewPagerFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The table assigns slots 1 to 8 in this order, so firstText and secondText take 7 and 8,
        // after cardView at 5 and rootLayout at 6.
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.pageIndicator, 2);
        sViewsWithIds.put(R.id.courseVideoRecyclerView, 3);
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.rootLayout, 6);
        sViewsWithIds.put(R.id.firstText, 7);
        sViewsWithIds.put(R.id.secondText, 8);
    }

    private long mDirtyFlags = -1;

    public ViewPagerFeedBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ViewPagerFeedBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the two texts before the card and the root layout, so the
        // casts read bindings 7 and 8 ahead of 5 and 6. Renumbering the table above means changing
        // both places.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CircleIndicator2) bindings[2]
            , (RecyclerView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (CardView) bindings[5]
            , (ConstraintLayout) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The first scheduled pass runs with no item yet, so it changes no text.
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
    public void setItem(@Nullable ViewPagerFeedViewItem viewPagerItem) {
        // Stored before the bit is set, so the pass that requestRebind schedules reads the new
        // item.
        this.viewPagerItem = viewPagerItem;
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
        synchronized (this) {
            // Cleared before the texts are written; a setItem that arrives during the pass sets
            // the bit again and schedules another pass.
            mDirtyFlags = 0;
        }
        // A null item leaves both texts as the last pass left them; it does not clear them.
        if (viewPagerItem != null) {
            firstText.setText(viewPagerItem.getTitle());
            secondText.setText(viewPagerItem.getDescription());
        }
    }
}
