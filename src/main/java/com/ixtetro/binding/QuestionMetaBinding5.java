/*
 * Binds a question card that has no variables. The constructor maps the root and ten id'd views
 * into an eleven-slot array, passes them to the parent in its constructor's order with null for
 * the eight views this layout lacks, and marks the binding dirty. Each later pass only clears the
 * dirty flag, since nothing here writes to a view.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtetro.R;
import com.ixtetro.widgets.mathview.MathViewSimilar;

/**
 * The data binding of layout item_playlist_question, as the QuestionMetaBinding its users read. Its views are found by
 * their ids; the layout binds no expressions that are known, so a pass rebinds only its includes.
 */
public class QuestionMetaBinding5 extends QuestionMetaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 through 10 in the order listed, and the constructor reads each slot
        // back by that number. Adding an id therefore means changing the array size and the casts
        // together.
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.mathView, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.thumbnail, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.actionButton, 8);
        sViewsWithIds.put(R.id.titleText, 9);
        sViewsWithIds.put(R.id.divider1, 10);
    }

    private long mDirtyFlags = -1;

    public QuestionMetaBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is one root slot plus the ten ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private QuestionMetaBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in its parameter order: 1 to 6, four null ImageViews, 7 to 9,
        // three null TextViews, 10, and a final null View. For example, bindings[7] is the
        // ProgressBar and bindings[10] the divider1 view.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (View) bindings[2]
            , (CardView) bindings[3]
            , (MathViewSimilar) bindings[4]
            , (Guideline) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) null
            , (ImageView) null
            , (ImageView) null
            , (ImageView) null
            , (ProgressBar) bindings[7]
            , (AppCompatButton) bindings[8]
            , (TextView) bindings[9]
            , (TextView) null
            , (TextView) null
            , (TextView) null
            , (View) bindings[10]
            , (View) null);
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
        // This layout has no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
