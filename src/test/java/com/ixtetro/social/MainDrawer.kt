package com.ixtetro.social

import android.app.Activity
import android.view.View
import com.google.android.material.navigation.NavigationView
import com.ixtetro.R
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Shadows.shadowOf

/** The way a signed-in student reaches a screen from the start: the launcher, then a tap in MainActivity's drawer. */
object MainDrawer {

    /** Starts the app from the launcher, taps the drawer item and follows the screen it opens. */
    fun tap(itemId: Int): Activity {
        val main = Start.follow(Start.launchIntent(null))
        assertEquals("com.ixtetro.MainActivity", main.javaClass.name)
        main.findViewById<NavigationView>(R.id.navigationView).findViewById<View>(itemId).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertNotNull("the drawer item opened nothing", next)
        return Start.follow(next)
    }
}
