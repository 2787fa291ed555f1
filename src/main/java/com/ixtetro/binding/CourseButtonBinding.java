/*
 * Shows the string from Course.getCourse() as the text of a single MaterialButton, which is also
 * the layout root. setCourse stores the course, sets bit 0x1 and requests a rebind; invalidateAll
 * sets bit 0x2 instead. executeBindings takes and clears the flags under the lock. When either bit
 * is set, it reads the text, which is null when the course is null, and writes it to the button.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixtetro.data.remote.models.Course;
import com.google.android.material.button.MaterialButton;

public class CourseButtonBinding extends CourseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks everything pending until the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CourseButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CourseButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so nothing is ever re-registered and onFieldChange() always returns false.
        super(bindingComponent, root, 0
            , ((MaterialButton) bindings[0])
            );
        this.courseButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, so an earlier 0x1 is dropped; 0x2
                // alone still passes the 0x3 mask, so the button text is refreshed anyway.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 32 is the only variable id handled; any other id returns false and leaves the course
        // unchanged.
        if (32 == variableId) {
            setCourse((Course) variable);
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

    @Override
    public void setCourse(Course course) {
        this.mCourse = course;
        synchronized(this) {
            // Bit 0x1 records the course change; notifyPropertyChanged(32) then informs observers
            // of this binding before the rebind is scheduled.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step, so a setCourse that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // course != null
        boolean courseJavaLangObjectNull = false;
        // course
        com.ixtetro.data.remote.models.Course course = this.mCourse;
        // course.course
        java.lang.String courseCourse = null;

        courseJavaLangObjectNull = (course) != (null);
        if ((dirtyFlags & 0x3L) != 0) {



                // Example: after setCourse(null), courseCourse stays null, so the button text is
                // set to null.
                if (courseJavaLangObjectNull) {
                    // read course.course
                    courseCourse = course.getCourse();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseButton, courseCourse);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): null
    flag mapping end*/
}
