/*
 * Binds MockTestData to a row by writing the item's course string into the subtitle view. bind
 * stores the item, sets dirty bit 1 and requests a rebind. invalidateAll sets bit 2.
 * executeBindings writes the text only when either bit was pending. The icon and the course-count
 * view are located by ID and handed to the superclass untouched. The dirty bits are read and
 * cleared under a lock on this.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.R;
import com.ixtetro.data.remote.models.MockTestData;

public class MockTestBinding extends MockTestDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Created here but filled in the static block below, which runs before any constructor can use
     * it.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 71 is the only variable ID handled; others return false.
        if (71 == variableId) {
            bind((MockTestData) variable);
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

    public MockTestBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 4 slots: 0 root, 1 the tagged subtitle view, and 2 and 3 taken from
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private MockTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Guarantees an initial pass, so the subtitle is set even before bind is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void bind(MockTestData item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MockTestData item2 = this.item;
        int itemCourseCount = 0;
        String course = null;
        // Example: flags 2 after invalidateAll give 2 & 3 = 2, so itemCourseCount becomes 1 and
        // the text is written.
        if ((dirtyFlags & 3) != 0) {
            itemCourseCount = 1;
        }
        // A null item leaves course null, which clears the subtitle text.
        if (itemCourseCount != 0 && item2 != null) {
            course = item2.getCourse();
        }
        // Skipped entirely when no relevant bit was pending, so the view keeps its earlier text.
        if (0 != itemCourseCount) {
            TextViewBindingAdapter.setText(this.subtitleView, course);
        }
    }

    static {
        viewsWithIds.put(R.id.icon, 2);
        viewsWithIds.put(R.id.tv_course_count, 3);
    }
}
