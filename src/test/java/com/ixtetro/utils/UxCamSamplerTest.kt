/*
 * Checks UxCamSampler's per-device draw. The first call draws a number in 1..99 and saves it under
 * "track_ux_cam" in the app's prefs, and later calls reuse it. A rate passes only when it is at or
 * above the drawn number, and a rate of 0 is rejected.
 */
package com.ixtetro.utils

import com.ixtetro.AppUtils
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The splash records the session with UXCam only on a sampled share of devices, the same ones at every start. */
@RunWith(RobolectricTestRunner::class)
class UxCamSamplerTest {

    @Test
    fun aDevicesDrawnSampleIsKeptAndPassesOnlyRatesAtOrAboveIt() {
        // A fresh process starts with no saved draw, so this first call makes one.
        Start.freshProcess()
        val context = Start.application()
        // 100 is above every possible draw, so it passes whatever number came out.
        assertTrue(UxCamSampler.isInSamplingRate(100, context))
        val drawn = AppUtils.prefs(context).getInt("track_ux_cam", -1)
        assertTrue(drawn in 1..99)
        UxCamSampler.isInSamplingRate(3, context)
        assertEquals(drawn, AppUtils.prefs(context).getInt("track_ux_cam", -1))

        // With the draw forced to 40, rate 39 fails and rate 40 passes, so the bound is inclusive.
        AppUtils.prefs(context).edit().putInt("track_ux_cam", 40).commit()
        assertEquals(listOf(false, true), listOf(39, 40).map { UxCamSampler.isInSamplingRate(it, context) })
        assertTrue(runCatching { UxCamSampler.isInSamplingRate(0, context) }.exceptionOrNull() is IllegalArgumentException)
    }
}
