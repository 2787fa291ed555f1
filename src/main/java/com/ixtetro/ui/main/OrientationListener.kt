/*
 * Reduces raw orientation degrees to one of four Surface rotation constants and calls
 * onRotationChanged only when that constant changes.
 */
package com.ixtetro.ui.main

import android.content.Context
import android.view.OrientationEventListener
import android.view.Surface

abstract class OrientationListener(context: Context) : OrientationEventListener(context) {

    private var rotation = -1
    private var lastRotation = -1

    override fun onOrientationChanged(orientation: Int) {
        // For example, 100 degrees falls in 45..134 and maps to ROTATION_270, while 350 and 10
        // both map to ROTATION_0.
        rotation = when (orientation) {
            in 45..134 -> Surface.ROTATION_270
            in 135..224 -> Surface.ROTATION_180
            in 225..314 -> Surface.ROTATION_90
            else -> Surface.ROTATION_0
        }

        if (lastRotation == rotation || orientation == ORIENTATION_UNKNOWN) {
            return
        } else {
            lastRotation = rotation
            rotation.takeIf { it != ORIENTATION_UNKNOWN }?.run { onRotationChanged(this) }
        }

    }

    abstract fun onRotationChanged(rotation: Int)

}
