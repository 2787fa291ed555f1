/*
 * Receives drag, seek-back, seek-forward and tap events; all but tap carry two floats.
 */
package com.ixtetro.doubletapplayerview;

public interface DoubleTapListener {
    public void onDrag(float dx, float dy);

    public void onSeekBack(float dx, float dy);

    public void onSeekForward(float dx, float dy);

    public void onTap();
}
