/*
 * Binds a SubjectListFeedViewItem to a home-feed card through the SubjectListFeedBinding base. The
 * root and four id-tagged views, including the RecyclerView for subjects, fill a five-slot array.
 * setSubjectListItem stores the item and sets the dirty bit. executeBindings clears the bit and,
 * when an item is present, writes the item's title into titleText, leaving the RecyclerView to
 * other code.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.ixtetro.R;
import com.ixtetro.home.model.SubjectListFeedViewItem;

/**
 * The data binding of layout item_home_feed_subject, as the SubjectListFeedBinding its users read. Its views are found by
 * their ids; a pass shows the list's title.
 */
public class SubjectListBinding extends SubjectListFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // cardView, container, subjectRecyclerView and titleText take slots 1 to 4. The array size
        // 5 adds the root at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.subjectRecyclerView, 3);
        sViewsWithIds.put(R.id.titleText, 4);
    }

    private long mDirtyFlags = -1;

    public SubjectListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SubjectListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts slot 1 to MaterialCardView, slot 2 to ConstraintLayout, slot 3 to RecyclerView and
        // slot 4 to TextView. A view of another type under those ids throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]);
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
    public void setSubjectListItem(@Nullable SubjectListFeedViewItem subjectListItem) {
        // Assigned outside the lock. The pass reads the field directly when it runs.
        this.subjectListItem = subjectListItem;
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
        // The flags are reset without being checked, so each pass sets the title again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // With a null item the title is left as it was, so clearing the item does not blank
        // titleText.
        if (subjectListItem != null) {
            titleText.setText(subjectListItem.getTitle());
        }
    }
}
