/*
 * Binds the WhatsApp feed card for its WhatsappFeedBinding base. The constructor finds the button,
 * card, root layout, title and avatar by id and passes them up in the order the base expects.
 * setItem stores a WhatsappFeedViewItem, sets the single dirty bit and schedules a pass.
 * executeBindings clears the bit under the instance lock and sets no view.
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
import com.ixtetro.home.model.WhatsappFeedViewItem;

/**
 * The data binding of layout item_whatsapp_feed, as the WhatsappFeedBinding its users read. Its views are found by
 * their ids; the layout binds no expressions that are known, so a pass rebinds only its includes.
 */
public class WhatsappFeedItemBinding extends WhatsappFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this order: the button is 1, cardView 2, rootLayout 3, textViewTitle 4 and
        // avatarImage 5.
        sViewsWithIds.put(R.id.buttonWhatsapp, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.rootLayout, 3);
        sViewsWithIds.put(R.id.textViewTitle, 4);
        sViewsWithIds.put(R.id.avatarImage, 5);
    }

    /**
     * Nonzero until the first pass, so the binding reports pending bindings from construction.
     */
    private long mDirtyFlags = -1;

    public WhatsappFeedItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WhatsappFeedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base wants the button, card, avatar, root layout and title in that order, so slot 5
        // (avatarImage) is cast third, followed by slots 3 and 4.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (CardView) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (AppCompatTextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs.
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
        // No variable id is recognised; the item is set through setItem.
        return false;
    }

    @Override
    public void setItem(@Nullable WhatsappFeedViewItem item) {
        // Stored before the bit is set, so the scheduled pass sees it.
        this.item = item;
        synchronized (this) {
            // ORed under the lock, so a bit set concurrently is kept.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass clears the bit and sets no view.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
