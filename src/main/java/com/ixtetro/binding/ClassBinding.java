/*
 * Binds a StudentClass to a card showing one text view. setStudentClass stores the value, sets
 * dirty bit 1 and requests a rebind. executeBindings then writes the class's display string into
 * the inherited textView. Bit 2 is the full-rebind marker set by invalidateAll, and the flags are
 * swapped to zero under the object's lock at the start of each pass.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.data.remote.models.StudentClass;

public class ClassBinding extends StudentClassBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = null;
    /**
     * The root card is kept here rather than in the parent binding. It is only untagged in the
     * constructor and never updated afterwards.
     */
    private final CardView rootCard;
    private long flags;

    public ClassBinding(DataBindingComponent bindingComponent, View view2) {
        // Two bound views, both found through binding tags: the root card at index 0 and the text
        // view at index 1.
        this(bindingComponent, view2, ViewDataBinding.mapBindings(bindingComponent, view2, 2, includes, viewIds));
    }

    private ClassBinding(DataBindingComponent bindingComponent, View view2, Object[] objArr) {
        // Index 1 goes to the parent as its textView; index 0 is kept locally as rootCard.
        super(bindingComponent, view2, 0, (TextView) objArr[1]);
        this.flags = -1;
        this.textView.setTag(null);
        this.rootCard = (CardView) objArr[0];
        this.rootCard.setTag(null);
        setRootTag(view2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.flags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 118 is handled, and its value must be a StudentClass for the cast to
        // succeed.
        if (118 == variableId) {
            setStudentClass((StudentClass) variable);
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
    public void setStudentClass(StudentClass StudentClass) {
        this.studentClass = StudentClass;
        synchronized (this) {
            // The OR preserves a pending full rebind (bit 2).
            this.flags |= 1;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.flags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String classDisplay;
        synchronized (this) {
            dirtyFlags = this.flags;
            this.flags = 0;
        }
        StudentClass StudentClass = this.studentClass;
        classDisplay = null;
        // Example: after invalidateAll the flags are 2, and 2 & 3 = 2, so the text is written on
        // the first pass even before a class is set.
        long dirtyFlags2 = dirtyFlags & 3;
        // A null class leaves classDisplay null, and writing that clears the text view.
        if (dirtyFlags2 != 0 && StudentClass != null) {
            classDisplay = StudentClass.getClassDisplay();
        }
        if (dirtyFlags2 != 0) {
            TextViewBindingAdapter.setText(this.textView, classDisplay);
        }
    }
}
