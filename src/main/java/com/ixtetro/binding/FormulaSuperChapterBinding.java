/*
 * Declares the binding for a formula-sheet super-chapter layout. The constructor fixes a
 * container, a recycler view and a title text view. Two bindable values, a super-chapter model and
 * an index, have setters that a subclass must supply, while the getters here return the stored
 * fields as they are.
 */
package com.ixtetro.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtetro.data.remote.models.FormulaSheetSuperChapter;

public abstract class FormulaSuperChapterBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected FormulaSheetSuperChapter superChapter;

    /**
     * A boxed Integer, so the index can be null; getIndex returns null until a value is stored.
     */
    @Bindable
    protected Integer index;

    protected FormulaSuperChapterBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RelativeLayout container, @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public abstract void setSuperChapter(@Nullable FormulaSheetSuperChapter superChapter);

    public abstract void setIndex(@Nullable Integer index);

    public FormulaSheetSuperChapter getSuperChapter() {
        return superChapter;
    }

    public Integer getIndex() {
        return index;
    }
}
