/*
 * Concrete binding for a dialog layout with a Lottie animation, title, message, text input and
 * button, none of which take bound data. The public constructor maps the inflated root into eight
 * slots, and the private one hands them to the AnimatedFormBinding superclass, then marks the
 * binding dirty; executeBindings only clears that flag.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtetro.R;

public class AnimationDialogBinding extends AnimatedFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each layout id maps to its slot in the bindings array; slot 0 is the root, so these entries
     * fill slots 1 to 7.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animLayout, 1);
        sViewsWithIds.put(R.id.animLottie, 2);
        sViewsWithIds.put(com.facebook.R.id.message, 3);
        sViewsWithIds.put(R.id.animTitleLayout, 4);
        sViewsWithIds.put(com.facebook.R.id.title, 5);
        sViewsWithIds.put(R.id.content_container, 6);
        sViewsWithIds.put(2131364247, 7);
    }

    private final ConstraintLayout rootLayout;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with the single bit
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public AnimationDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private AnimationDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass's parameter order, not index order: the edit text from slot
        // 6 comes before the title layout from slot 4.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (LottieAnimationView) bindings[2]
                , (TextView) bindings[3]
                , (AppCompatEditText) bindings[6]
                , (ConstraintLayout) bindings[4]
                , (AppCompatButton) bindings[7]
                , (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
