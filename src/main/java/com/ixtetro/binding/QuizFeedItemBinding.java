/*
 * Binds a quiz feed card. The constructor maps the root and six id'd views, hands them to the
 * parent with null for the four views this layout lacks, and marks the binding dirty. setItem
 * stores the feed item and sets bit 0x1. The scheduled pass clears the flags and copies the item's
 * title into titleText.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtetro.R;
import com.ixtetro.home.model.QuizFeedViewItem;

/**
 * The data binding of layout item_quiztimer_feed, as the QuizFeedBinding its users read. Its views are found by
 * their ids; a pass shows the quiz's title.
 */
public class QuizFeedItemBinding extends QuizFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow this order, and slot 0 is the root. quizContainer and cvQuizTimer,
        // in slots 5 and 6, are passed to the parent as plain Views.
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.quizContainer, 5);
        sViewsWithIds.put(R.id.cvQuizTimer, 6);
    }

    private long mDirtyFlags = -1;

    public QuizFeedItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private QuizFeedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order: the button, the root layout, the card, a null ImageView, a null
        // ConstraintLayout, the title from slot 4, two null TextViews, then slots 5 and 6.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (CardView) bindings[3]
            , (ImageView) null
            , (ConstraintLayout) null
            , (TextView) bindings[4]
            , (TextView) null
            , (TextView) null
            , (View) bindings[5]
            , (View) bindings[6]);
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
    public void setItem(@Nullable QuizFeedViewItem item) {
        this.item = item;
        synchronized (this) {
            // Setting bit 0x1 under the lock before requesting a rebind means several setItem
            // calls made before the pass runs produce a single pass.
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
            mDirtyFlags = 0;
        }
        if (item != null) {
            // The title is written on every pass that has a non-null item, whatever bit was dirty;
            // a null item leaves the previous title on screen.
            titleText.setText(item.getTitle());
        }
    }
}
