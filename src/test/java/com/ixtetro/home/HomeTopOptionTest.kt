package com.ixtetro.home

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixtetro.MainActivity
import com.ixtetro.R
import com.ixtetro.login.UiSteps.followStarted
import com.ixtetro.login.UiSteps.shown
import com.ixtetro.login.UiSteps.tap
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home's "Library" top option shows the library tab, not a second home. */
@RunWith(RobolectricTestRunner::class)
class HomeTopOptionTest {

    @Test
    fun theLibraryOptionShowsTheLibraryTab() {
        Start.server()
        val home = signedInHome("1001")
        tap(home, "Library")
        // followStarted gives null when nothing was started, and the !! turns that into an
        // immediate failure rather than a misleading class check.
        val main = followStarted()!!
        assertEquals(MainActivity::class.java, main.javaClass)
        assertEquals(R.id.libraryFragment, main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId)
        // The message is the whole shown text, so a failure prints what was on screen.
        assertTrue(shown(main), shown(main).contains("\"Books for class 10\""))
    }
}
