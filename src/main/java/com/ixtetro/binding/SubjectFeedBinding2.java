/*
 * Binds a SubjectFeedViewItem to a subject tile through the SubjectFeedBinding base. The root and
 * four id-tagged views fill a five-slot array, which is passed to the superclass in order. setItem
 * stores the item in the inherited item field and sets the dirty bit. executeBindings clears the
 * bit and, when an item is present, writes its display text into labelText.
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
import com.ixtetro.R;
import com.ixtetro.home.model.SubjectFeedViewItem;

/**
 * The data binding of layout item_subject, as the SubjectFeedBinding its users read. Its views are found by
 * their ids; a pass shows the subject's display name.
 */
public class SubjectFeedBinding2 extends SubjectFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // rootLayout, iconView, contentLayout and labelText take slots 1 to 4. The count 5 adds
        // the root at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.iconView, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.labelText, 4);
    }

    private long mDirtyFlags = -1;

    public SubjectFeedBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SubjectFeedBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts slots 1 to 4 to ConstraintLayout, ImageView, ConstraintLayout and TextView. Each
        // id has to be on a view of that type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[3]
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
    public void setItem(@Nullable SubjectFeedViewItem item) {
        // Assigned outside the lock. The next pass reads this field directly rather than a
        // snapshot.
        this.item = item;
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
        // The flags are cleared without being read, so every pass rewrites the label, whatever
        // changed.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // A null item leaves labelText showing whatever it last showed, so a reused row keeps the
        // earlier text until a non-null item is set.
        if (item != null) {
            labelText.setText(item.getDisplay());
        }
    }
}
