package com.ixtetro.widgets.mathview;

/** Told when a math text view has rendered the text it was given. */
public interface MathRenderListener {
    void onRenderComplete();
}
