/*
 * Abstract base exposing a Chip and a text variable; setText is left to subclasses, and getText
 * returns the protected text field they fill.
 */
package com.ixtetro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipBinding extends ViewDataBinding {

    public final Chip chip;

    protected String text;

    public abstract void setText(String str);

    protected ChipBinding(Object obj, View view, int localFieldCount, Chip chip) {
        super(obj, view, localFieldCount);
        this.chip = chip;
    }

    public String getText() {
        return text;
    }
}
