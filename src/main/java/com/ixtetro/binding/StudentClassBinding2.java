/*
 * Abstract binding base holding one MaterialButton and the bound StudentClass; subclasses
 * implement setStudentClass, and getStudentClass returns the protected mStudentClass field as a
 * subclass last wrote it.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixtetro.data.remote.models.StudentClass;
import com.google.android.material.button.MaterialButton;

public abstract class StudentClassBinding2 extends ViewDataBinding {

    protected StudentClass mStudentClass;

    public final MaterialButton button;

    protected StudentClassBinding2(Object _bindingComponent, View _root,
                                   int _localFieldCount, MaterialButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    public abstract void setStudentClass(StudentClass studentClass);

    public StudentClass getStudentClass() {
        return mStudentClass;
    }
}
