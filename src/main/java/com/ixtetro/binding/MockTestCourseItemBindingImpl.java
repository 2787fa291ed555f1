/*
 * Binds a MockTestCourse row: the course name is shown in courseText, and a click on the root
 * layout passes the stored CountValue to the stored ActionHandler. Bit 0x1 marks a new course, 0x2
 * a new callback, 0x4 a new listener and 0x8 a full invalidation. The click path goes from a
 * ClickListener with source id 1 to onClick, which reads the listener and callback fields at click
 * time. A later setListener or setCallback therefore takes effect without any view being rebound.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.R;
import com.ixtetro.base.ActionHandler;
import com.ixtetro.base.CountValue;
import com.ixtetro.generated.callback.ClickListener;
import com.ixtetro.libraryhome.mocktest.model.MockTestCourse;

public class MockTestCourseItemBindingImpl extends MockTestCourseItemBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The arrow and the count view have no expressions, so they are mapped by id to slots 2
        // and 3.
        sViewsWithIds.put(R.id.iv_arrow, 2);
        sViewsWithIds.put(R.id.tv_course_count, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1;

    public MockTestCourseItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Four slots: the root at 0, courseText at 1, the arrow at 2 and the count at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MockTestCourseItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        // initialize
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.courseText.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the only bit that attaches the click listener, and it is also part of the 0x9
            // mask for the course text.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 sets the listener, 71 the course and 76 the callback; any other id returns false.
        if (2 == variableId) {
            setListener((ActionHandler) variable);
        }
        else if (71 == variableId) {
            setMockTestCourse((MockTestCourse) variable);
        }
        else if (76 == variableId) {
            setCallback((CountValue) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setListener(@Nullable final ActionHandler Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // No view is rewritten for bit 0x4, because onClick reads mListener directly when the
            // click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setMockTestCourse(@Nullable final MockTestCourse mockTestCourse) {
        this.mMockTestCourse = mockTestCourse;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable final CountValue callback) {
        this.mCallback = callback;
        synchronized (this) {
            // Bit 0x2 is not tested in executeBindings either; the callback is read only when a
            // click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // callback
        final CountValue callback = this.mCallback;
        // Listener callback null check
        // listener
        final ActionHandler listener = this.mListener;
        boolean listenerJavaLangObjectNull = false;


        listenerJavaLangObjectNull = (listener) != (null);
        // With a null listener the click does nothing; a null callback is still passed to the
        // handler as it is.
        if (listenerJavaLangObjectNull) {

            listener.handle(callback);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MockTestCourse mockTestCourse = this.mMockTestCourse;
        // 0x9 is the course bit plus the full bit; for example, a mask of 0x2 gives 0x2 & 0x9 = 0,
        // so the text is left untouched.
        final String mockTestCourseCourse = ((dirtyFlags & 0x9L) != 0) ? (mockTestCourse != null ? mockTestCourse.getCourse() : null) : null;

        // The click listener is attached only on a full pass, since mCallback1 never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mRoot.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.courseText, mockTestCourseCourse);
        }
    }

}
