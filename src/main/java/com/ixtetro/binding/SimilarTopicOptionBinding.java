/*
 * Fills a SimilarTopicBoosterOptionBinding from an inflated booster-option row. The constructor
 * maps the root and three id-tagged views into a four-slot array and hands slots 1 to 3 to the
 * superclass in order. setBoosterOption stores the option and sets the one dirty bit.
 * executeBindings only clears that bit, so the views keep whatever other code writes into them.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtetro.R;
import com.ixtetro.similarVideo.model.SimilarTopicBoosterOptionViewItem;

/**
 * The data binding of layout item_similar_topic_booster_option, as the SimilarTopicBoosterOptionBinding its users read. Its views are found by
 * their ids; the layout binds no expressions that are known, so a pass rebinds only its includes.
 */
public class SimilarTopicOptionBinding extends SimilarTopicBoosterOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings returns. Slot 0 is kept for the
        // root, so numbering starts at 1 and the count passed to mapBindings is 3 + 1 = 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.answerIcon, 1);
        sViewsWithIds.put(R.id.optionCard, 2);
        sViewsWithIds.put(R.id.optionContainer, 3);
    }

    private long mDirtyFlags = -1;

    public SimilarTopicOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SimilarTopicOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matters: answerIcon, optionCard and optionContainer come from slots 1, 2 and
        // 3. Swapping two ids in the map would cast the wrong view, or fail the ImageView cast.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]);
        ((View) bindings[0]).setTag(null);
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
    public void setBoosterOption(@Nullable SimilarTopicBoosterOptionViewItem boosterOption) {
        // Sets the field that the superclass getter returns. The dirty bit and the rebind request
        // that follow change no view, since a pass only clears the bit.
        this.mBoosterOption = boosterOption;
        synchronized (this) {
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
        synchronized (this) {
            // The flag is reset under the lock that the setters and hasPendingBindings use, so a
            // reader never sees a half-done update.
            mDirtyFlags = 0;
        }
    }
}
