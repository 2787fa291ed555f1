/*
 * Decides once per install, by a stored random draw, whether this device falls within a percentage
 * sample.
 */
package com.ixtetro.utils

import android.content.Context
import com.ixtetro.AppUtils
import java.util.Random

object UxCamSampler {
    /**
     * Return true/false based on [samplingRate]
     */
    fun isInSamplingRate(samplingRate: Int, context: Context): Boolean {
        require(samplingRate in 1..100) { "samplingRate value must be between 1 - 100" }

        var uxCamSamplingRate = AppUtils.prefs(context).getInt("track_ux_cam", -1)
        if (uxCamSamplingRate == -1) {
            // nextInt(99)+1 yields 1 to 99, and the draw is stored so later calls reuse it. With
            // samplingRate 30, the result is true for draws 1 to 30.
            uxCamSamplingRate = Random().nextInt(99) + 1
            AppUtils.prefs(context).edit().putInt("track_ux_cam", uxCamSamplingRate).apply()
        }

        return uxCamSamplingRate <= samplingRate
    }
}
