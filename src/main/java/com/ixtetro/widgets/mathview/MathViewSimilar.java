package com.ixtetro.widgets.mathview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The question text of the similar-question, next-video and quiz cards: a MathView, so it renders
 * plain text and MathML the same way, under the name those cards' layouts and bindings use.
 */
public class MathViewSimilar extends MathView {

    public MathViewSimilar(Context context) {
        super(context);
    }

    public MathViewSimilar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the text; the listener hears when the text view has taken it and laid it out. */
    public void setText(String text, MathRenderListener listener) {
        setText(text);
        if (listener != null) {
            post(() -> {
                listener.onRenderComplete();
                listener.onRendered();
            });
        }
    }
}
