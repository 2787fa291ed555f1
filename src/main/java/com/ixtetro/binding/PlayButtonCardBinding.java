/*
 * Concrete binding for a card holding a title, an animation view and a play button image. The
 * constructor maps four slots, passes slots 2, 3 and 1 to LottieStateBinding in its parameter
 * order and keeps the root CardView from slot 0. It declares no variables, so setVariable rejects
 * every id, executeBindings only clears the dirty flag and hasPendingBindings is true just between
 * invalidateAll and the next execution.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.R;

public class PlayButtonCardBinding extends LottieStateBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Each ID maps to the slot index that the private constructor reads; a view's slot must
        // agree with the cast applied there.
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(2131362696, 2);
        viewsWithIds.put(com.ixtetro.R.id.playButton, 3);
    }

    private final androidx.cardview.widget.CardView cardView;

    private long dirtyFlags = -1;

    public PlayButtonCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private PlayButtonCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's tag, after which setRootTag attaches this binding to the root view.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
            dirtyFlags = 0;
        }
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
