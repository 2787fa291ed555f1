/*
 * Holds the single TextView of a language row and the Language that a subclass binds into it
 * through the abstract setLanguage, exposed again by getLanguage.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtetro.data.remote.models.Language;

public abstract class LanguageBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    protected Language language;

    protected LanguageBinding(Object bindingComponent, View root,
                              int localFieldCount,
                              TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public abstract void setLanguage(@Nullable Language language);

    /**
     * Returns null until a subclass's setLanguage stores a value.
     */
    public Language getLanguage() {
        return language;
    }
}
