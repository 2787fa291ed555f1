/*
 * Binds a StudentClass to a single MaterialButton whose text is a classname resource string
 * followed by the class name. setStudentClass stores the model, sets dirty bit 0x1 and requests a
 * rebind. executeBindings snapshots and clears the bits and rewrites the button text when 0x1 or
 * 0x2 is set.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.R;

public class StudentClassBindingImpl extends StudentClassButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1;

    public StudentClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view, the button at slot 0, with no id map and no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks full invalidation; together with 0x1 it forms the 0x3 mask that
            // executeBindings reads.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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

    private StudentClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[0]
        );
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Does not call notifyPropertyChanged, so property observers are not told of the change.
     */
    @Override
    public void setStudentClass(com.ixtetro.data.remote.models.StudentClass studentClass) {
        this.studentClass = studentClass;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every id, so studentClass can be set only through setStudentClass, not by
     * generic variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a setter running during this pass marks the next
        // one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ixtetro.data.remote.models.StudentClass studentClass = this.studentClass;
        java.lang.String classnameStudentClassName = null;
        java.lang.String studentClassNameJavaLangString = null;

        // Example: with studentClass null the ternary yields 0, so the button reads the classname
        // string followed by "0"; otherwise String.valueOf of the name is appended.
        if ((dirtyFlags & 0x3L) != 0) {



                // read String.valueOf(studentClass.name)
                studentClassNameJavaLangString = java.lang.String.valueOf(studentClass != null ? studentClass.getName() : 0);


                // read (actionButton.getResources().getString(R.string.classname)) + (String.valueOf(studentClass.name))
                classnameStudentClassName = (actionButton.getResources().getString(R.string.classname)) + (studentClassNameJavaLangString);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, classnameStudentClassName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): studentClass
        flag 1 (0x2L): null
    flag mapping end*/
}
