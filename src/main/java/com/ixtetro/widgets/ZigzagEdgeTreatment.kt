package com.ixtetro.widgets

import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath

// Draws a single triangular notch on the edge, then continues straight to its end.
class ZigzagEdgeTreatment(
    // Setting the amplitude (height) of the zig zag.
    private val amplitude: Float,
    // If the angles point inward or outwards.
    private val pointsUp: Boolean,
    // Setting the center point of the zig zag.
    private val centerRatio: Float,
) :
    EdgeTreatment() {
    override fun getEdgePath(
        length: Float,
        center: Float,
        interpolation: Float,
        shapePath: ShapePath,
    ) {
        // With centerRatio 0.5 and center 100 the notch tip sits at 50.
        val pointX = (1 - centerRatio) * center
        // Scaling by interpolation shrinks the notch to a flat line as interpolation goes to zero.
        shapePath.lineTo(pointX - amplitude * interpolation, 0.0f)
        shapePath.lineTo(
            pointX,
            (if (pointsUp) amplitude else -amplitude) * interpolation,
        )
        shapePath.lineTo(pointX + amplitude * interpolation, 0.0f)
        // The rest of the edge after the notch is a straight line to its full length.
        shapePath.lineTo(length, 0.0f)
    }
}
