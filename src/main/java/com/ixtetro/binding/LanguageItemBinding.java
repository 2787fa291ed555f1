/*
 * Shows a Language's display text in a card's TextView. setLanguage stores the model and marks bit
 * 0x1, and invalidateAll marks 0x2. After either, executeBindings reads getLanguageDisplay and
 * writes the result to textView. With no id table, mapBindings places the root card in slot 0 and
 * the text view in slot 1.
 */
package com.ixtetro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtetro.data.remote.models.Language;

public class LanguageItemBinding extends LanguageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final CardView mboundView0;
    private long dirtyFlags = -1L;

    public LanguageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LanguageItemBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; both bits share mask 0x3 in executeBindings, so either
            // one rewrites the text.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 62 is the only id accepted; any other id returns false.
        if (62 == variableId) {
            setLanguage((Language) variable);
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
    public void setLanguage(Language Language) {
        // The model is stored before the flag is raised, so the pass this schedules reads the new
        // value.
        this.language = Language;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and zeroing under the lock keeps a setLanguage that arrives during the pass
            // for the next one.
            this.dirtyFlags = 0;
        }
        java.lang.String languageGetLanguageDisplay = null;
        Language language = this.language;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null language leaves the string null, and null is what the text view receives.
            if (language != null) {
                // read language.getLanguageDisplay()
                languageGetLanguageDisplay = language.getLanguageDisplay();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, languageGetLanguageDisplay);
        }
    }
}
