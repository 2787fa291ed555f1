/*
 * The static table maps four id views to slots 1 to 4 of the bindings array, with the card root
 * taking slot 0. The constructor fills the array from the view tree and hands the views to
 * ButtonCardBinding in its own parameter order. The binding takes no variables and watches no
 * fields, so a pass, once scheduled, only clears its dirty flag.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtetro.R;

/**
 * The data binding of layout item_whatsapp_resource, as the ButtonCardBinding that its holder
 * (observer.whatsapp.WhatsappViewHolder, for the WhatsappModel rows of a resource listing) reads. Its views are
 * found by their ids; the layout binds no expressions that are known, so a pass rebinds only its includes.
 */
public class ActionCardBinding extends ButtonCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.textViewTitle, 3);
        sViewsWithIds.put(R.id.buttonWhatsapp, 4);
    }

    private long mDirtyFlags = -1;

    public ActionCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the card root and the four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes button, card, image, container, title, so the slots go 4, 0, 2, 1,
        // 3; a new id view needs a slot here and in the table.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (CardView) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[3]);
        this.cardView.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        synchronized (this) {
            // With the flag at zero, hasPendingBindings answers false until invalidateAll sets it
            // again.
            mDirtyFlags = 0;
        }
    }
}
