/*
 * Locates the views of a tabbed pager screen (toolbar, tab layout, pager, buttons, titles and
 * bottom sheet container) and hands them to the superclass; it has no variables or expressions to
 * bind. The single dirty bit only records whether a pass is still due: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;

public class ViewPagerTabsBinding2 extends ViewPagerTabsBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // All ten non-root views are found by id and placed into slots 1 to 10, while slot 0 is
        // the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.mainTabsContainer, 1);
        viewIdMap.put(R.id.btnLeft, 2);
        viewIdMap.put(R.id.chat, 3);
        viewIdMap.put(R.id.btnHelp, 4);
        viewIdMap.put(R.id.containerLeftBtn, 5);
        viewIdMap.put(R.id.tabLayout, 6);
        viewIdMap.put(R.id.title, 7);
        viewIdMap.put(R.id.bottomSheetContainer, 8);
        viewIdMap.put(R.id.txtTitle, 9);
        viewIdMap.put(R.id.barrierTabs, 10);
    }

    private final ConstraintLayout rootLayout3;
    private long dirtyFlags;
    public ViewPagerTabsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    private ViewPagerTabsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order (slot 10 goes second and slot 7 goes last), and
        // each cast must match the view type in its slot or a ClassCastException is thrown.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (android.widget.Button) bindings[10], (android.widget.ImageView) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[8],
                (com.google.android.material.tabs.TabLayout) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[9],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.Toolbar) bindings[1], (androidx.viewpager.widget.ViewPager) bindings[7]);

        this.dirtyFlags = -1L;
        // The root is not passed to the superclass, so it is kept here and its tag is cleared.
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding ever sets.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the flag; no view is updated.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from construction until the first executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
