/*
 * Binds layout item_topic_feed through the TopicFeedBinding base and shows a topic's title. The
 * constructor maps seven view slots and fills the base's view fields, leaving absent views null,
 * then marks itself dirty. setItem stores the item and raises the single dirty bit, and the pass
 * that requestRebind schedules writes the title into textView.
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
import com.ixtetro.home.model.TopicFeedViewItem;

/**
 * The data binding of layout item_topic_feed, as the TopicFeedBinding its users read. Its views are found by
 * their ids; a pass shows the topic's title.
 */
public class TopicCardItemBindingImpl extends TopicFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root and this table fills slots 1, 3, 4, 5 and 6, so with a count of 7
        // nothing in the table names slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 1);
        sViewsWithIds.put(R.id.cvTopic, 3);
        sViewsWithIds.put(R.id.image1, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    private long mDirtyFlags = -1;

    public TopicCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TopicCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, slot 0, is passed as a ConstraintLayout, so the layout's root must be one. The
        // header binding, the second ImageView, the inner ConstraintLayout and the second TextView
        // are null in this binding.
        super(bindingComponent, root, 0
            , (Barrier) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (HeaderBinding) null
            , (CardView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) null
            , (ConstraintLayout) null
            , (TextView) bindings[5]
            , (TextView) null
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
    public void setItem(@Nullable TopicFeedViewItem item) {
        this.item = item;
        synchronized (this) {
            // ORs rather than assigns, so a pending full rebind is kept.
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
        // With a null item the pass leaves textView's text as it was.
        if (item != null) {
            textView.setText(item.getTitle());
        }
    }
}
