/*
 * Binds a FormulasList's image URL into the image view of a formula card, using the same set-flag,
 * request-rebind, execute-and-clear cycle as the other bindings here. Ten views are collected: the
 * card at slot 0 and the image at slot 1 come from binding tags, and slots 2 to 9 come from the id
 * table filled in the static block. Only the image depends on data; the other views are passed to
 * the superclass for callers to reach directly.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.BindingAdapters;
import com.ixtetro.R;
import com.ixtetro.data.remote.models.FormulaSheetFormulas;
import com.google.android.material.card.MaterialCardView;

public class FormulaSheetBinding extends FormulaSheetItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps view ids to binding slots so mapBindings can place untagged views. The slot numbers
     * must match the indices the private constructor reads from the bindings array.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private long dirtyFlags;

    static {
        viewsWithIds.put(R.id.formulaItemFrame, 2);
        viewsWithIds.put(2131363024, 3);
        viewsWithIds.put(com.razorpay.R.id.progressBar, 4);
        viewsWithIds.put(2131363985, 5);
        viewsWithIds.put(2131366074, 6);
        viewsWithIds.put(2131366073, 7);
        viewsWithIds.put(R.id.lines2, 8);
        viewsWithIds.put(2131365596, 9);
    }

    public FormulaSheetBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, leaving the variable unclaimed.
        if (45 == variableId) {
            setFormulas((FormulaSheetFormulas.FormulasList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        String imageUrl;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FormulaSheetFormulas.FormulasList formulasList = this.formulas;
        // setFormulas sets bit 1 and invalidateAll sets bit 2; either one makes changed nonzero.
        long changed = dirty & 3;
        // With a null list, loadImage is still called, with a null URL, because changed alone
        // decides whether the adapter runs.
        if (changed == 0 || formulasList == null) {
            imageUrl = null;
        } else {
            imageUrl = formulasList.getFormulaItemImageUrl();
        }
        // When no bit was set, loadImage is not called at all.
        if (changed != 0) {
            BindingAdapters.loadImage(this.image, imageUrl, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setFormulas(FormulaSheetFormulas.FormulasList formulasList) {
        this.formulas = formulasList;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    private FormulaSheetBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order must match the superclass constructor: slot 2 the frame, 1 the image,
        // 3 the web view, 5 and 8 plain views, 4 the progress bar, 0 the card, then text views 9,
        // 7 and 6.
        super(bindingComponent, view, 0, (FrameLayout) bindings[2], (ImageView) bindings[1], (WebView) bindings[3], (View) bindings[5], (View) bindings[8], (ProgressBar) bindings[4], (MaterialCardView) bindings[0], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[6]);
        this.dirtyFlags = -1;
        // Only the data-bound image and the card root carried binding tags, so only those two are
        // cleared.
        this.image.setTag((Object) null);
        this.cardView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
