// Stand-in for IndicatorSeekBar's listener (com.warkiz.widget), which no registry serves; the
// start and stop of tracking keep the minified names a and b that the app overrides.
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    /** The user started dragging the thumb. */
    void a(IndicatorSeekBar seekBar);

    /** The user stopped dragging the thumb. */
    void b(IndicatorSeekBar seekBar);
}
