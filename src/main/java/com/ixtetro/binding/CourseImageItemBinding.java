/*
 * Binds a course image item whose one variable is a CourseImageViewItem; the only expression loads
 * the item's thumbnail URL into imageMain through BindingAdapters.loadImage. Setting the item or
 * invalidating marks bits in dirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock and then applies the image. Views are located once by
 * mapBindings into a four-slot array, which the private constructor hands to
 * ItemCourseImageBinding in the order that constructor expects.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.home.model.CourseImageViewItem;

public class CourseImageItemBinding extends ItemCourseImageBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the mapBindings array; slots 0 and 1 have no id entry here.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full invalidation; every read and write
     * happens under synchronized(this).
     */
    private long dirtyFlags;

    static {
        CourseImageItemBinding.viewIds.put(R.id.courseItemContainer, 2);
        CourseImageItemBinding.viewIds.put(2131364403, 3);
    }

    public CourseImageItemBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, CourseImageItemBinding.includes, CourseImageItemBinding.viewIds));
    }

    private CourseImageItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (ImageView) array[1], (ConstraintLayout) array[2], (ImageView) array[3], (CardView) array[0]);
        // -1 marks every bit during construction; invalidateAll just below replaces it with 0x2
        // and schedules the first binding.
        dirtyFlags = -1L;
        // The tags that data binding used to locate these views while mapping are reset to null
        // once mapping is done.
        imageMain.setTag((Object) null);
        structuredCourseCard.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setItem(final CourseImageViewItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Uses the same variable id 32 that setVariable accepts, so observers of that property see
        // the change.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (32 == variableId) {
            setItem((CourseImageViewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CourseImageViewItem item = this.item;
        String thumbnailUrl = null;
        // Either flag bit selects this path: after invalidateAll the flags are 0x2 and after
        // setItem they include 0x1, and either one masked with 0x3 is nonzero. A null item leaves
        // thumbnailUrl null, which is still passed to loadImage.
        if ((dirtyFlags & 0x3L) != 0x0L && item != null) {
            thumbnailUrl = item.getThumbnailUrl();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            BindingAdapters.loadImage(imageMain, thumbnailUrl, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
