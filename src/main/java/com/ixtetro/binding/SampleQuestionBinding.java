/*
 * Binds a sample-question layout that has no variables. It locates eight views, the root
 * ConstraintLayout in slot 0 and seven others found by view id in slots 1 to 7. It passes those
 * seven to UserListBinding and keeps the root here. invalidateAll sets dirty bit 0x1 and requests
 * a rebind. executeBindings only clears the flags, so nothing in the views is changed by a binding
 * pass.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SampleQuestionBinding extends UserListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each entry maps a view id to its slot in the eight-element array. R.id.title is resolved
        // through the imported R class, and the other ids come from com.ixtetro.R or are literal
        // values.
        sViewsWithIds.put(2131362529, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2131362698, 3);
        sViewsWithIds.put(2131363833, 4);
        sViewsWithIds.put(com.ixtetro.R.id.sampleQuestionTitle, 5);
        sViewsWithIds.put(2131364801, 6);
        sViewsWithIds.put(com.ixtetro.R.id.clickToTry, 7);
    }

    private final ConstraintLayout rootLayout6;

    private long mDirtyFlags = -1L;

    public SampleQuestionBinding(DataBindingComponent bindingComponent,
                                 View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    private SampleQuestionBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 7's TextView
        // comes first, then slot 1's CircleImageView, then slot 3's RecyclerView.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (CircleImageView) bindings[1]
                , (RecyclerView) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (RecyclerView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (TextView) bindings[2]
        );
        // Only the root layout needs its tag cleared, since no other view here was found through a
        // binding tag.
        this.rootLayout6 = (ConstraintLayout) bindings[0];
        this.rootLayout6.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
}
