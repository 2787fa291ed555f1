/*
 * Abstract base exposing one text view and a StudentClass variable; setStudentClass is left to
 * subclasses, and getStudentClass returns the protected field they fill.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixtetro.data.remote.models.StudentClass;

public abstract class StudentClassBinding extends ViewDataBinding {

    public final TextView textView;

    protected StudentClass studentClass;

    public abstract void setStudentClass(StudentClass studentClass);

    protected StudentClassBinding(Object obj, View view, int localFieldCount, TextView textView) {
        super(obj, view, localFieldCount);
        this.textView = textView;
    }

    public StudentClass getStudentClass() {
        return studentClass;
    }
}
