/*
 * Binds a list-item layout that has no variables: it locates the root card and seven child views
 * and hands them to ListItemBinding. After that it keeps only the pending-rebind flag.
 * Construction clears the root card's tag and schedules one rebind through invalidateAll. That
 * rebind's executeBindings only clears the flag, because there are no expressions to evaluate.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;

public class BookItemBinding2 extends ListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, so the ids
     * take slots 1 through 7.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // id of the inner ConstraintLayout
        sViewsWithIds.put(2131365534, 1);
        sViewsWithIds.put(R.id.bookImage, 2);
        sViewsWithIds.put(R.id.imageTitle, 3);
        sViewsWithIds.put(R.id.bookName, 4);
        sViewsWithIds.put(R.id.authorName, 5);
        sViewsWithIds.put(R.id.rightArrow, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    private long dirtyFlags = -1L;

    public BookItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BookItemBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The zero means no observable fields are tracked, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0
                , (TextView) bindings[5], (ImageView) bindings[2],
                (TextView) bindings[4], (View) bindings[7],
                (TextView) bindings[3], (ImageView) bindings[6],
                (CardView) bindings[0], (ConstraintLayout) bindings[1]);
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A non-zero value makes hasPendingBindings report true until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
