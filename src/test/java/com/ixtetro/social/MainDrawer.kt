package com.ixtetro.social

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import com.ixtetro.R
import com.ixtetro.login.UiSteps
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The way a signed-in student reaches a screen from the start: the launcher, then the home's menu picture opens
 * MainActivity's drawer, where a row is tapped by its label.
 */
object MainDrawer {

    /** Starts the app from the launcher and opens the drawer from the home's menu picture. */
    fun open(): Activity {
        val main = Start.follow(Start.launchIntent(null))
        assertEquals("com.ixtetro.MainActivity", main.javaClass.name)
        UiSteps.tapShown(main, main.getString(R.string.home_menu))
        // Robolectric draws no frames: drawing the window, as the screen's frames would, lets the drawer slide open.
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer)
        val window = main.window.decorView
        val frame = Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888))
        for (i in 0 until 60) {
            if (drawer.isDrawerOpen(GravityCompat.END)) break
            window.draw(frame)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        assertTrue("the menu opened no drawer", drawer.isDrawerOpen(GravityCompat.END))
        return main
    }

    /** Opens the drawer, taps the row showing the label and follows the screen it opens. */
    fun tap(label: String): Activity = tap(open(), label)

    /** Opens the drawer and taps the row by the label it shows. */
    fun tap(itemId: Int): Activity {
        val main = open()
        return tap(main, label(main.findViewById<NavigationView>(R.id.navigationView).findViewById(itemId)))
    }

    private fun tap(main: Activity, label: String): Activity {
        UiSteps.tapShown(main, label, main.findViewById<NavigationView>(R.id.navigationView))
        val next = shadowOf(main).nextStartedActivity
        assertNotNull("the drawer row \"$label\" opened nothing", next)
        return Start.follow(next)
    }

    /** What the row says: its own text, or its first text inside. */
    private fun label(row: View): String = when (row) {
        is TextView -> (row.text.ifEmpty { row.hint } ?: "").toString()
        is ViewGroup -> (0 until row.childCount).map { row.getChildAt(it) }
            .filter { it.visibility == View.VISIBLE }.map { label(it) }.firstOrNull { it.isNotEmpty() }.orEmpty()
        else -> ""
    }
}
