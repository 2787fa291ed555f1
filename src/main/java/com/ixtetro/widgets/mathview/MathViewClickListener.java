package com.ixtetro.widgets.mathview;

/** Told when the student taps a rendered formula. */
public interface MathViewClickListener {
    void onMathViewClick();
}
