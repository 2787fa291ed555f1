/*
 * Concrete binding for a tabbed pager screen with back, share and download controls, a text view
 * and a progress bar. The constructor maps eight slots, hands slots 6, 1, 4, 7, 2, 5 and 3 to
 * TabsLayoutBinding in its parameter order, and keeps the root ConstraintLayout from slot 0 in its
 * own field. Having no variables, it rejects every setVariable call and its executeBindings only
 * clears the dirty flag.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;

public class TabsPagerBinding extends TabsLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slot numbers here decide the casts below: for example, the view with R.id.title lands in
        // slot 3 and is cast to ViewPager, and R.id.downloads lands in slot 4 as a
        // ConstraintLayout, so the layout's view types must match.
        viewsWithIds.put(R.id.back, 1);
        viewsWithIds.put(R.id.tabs, 2);
        viewsWithIds.put(R.id.title, 3);
        viewsWithIds.put(R.id.downloads, 4);
        viewsWithIds.put(R.id.text, 5);
        viewsWithIds.put(R.id.share, 6);
        viewsWithIds.put(R.id.progress, 7);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1 and is reset to 0x1 by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public TabsPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private TabsPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ProgressBar) bindings[7]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
