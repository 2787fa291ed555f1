/*
 * A single Robolectric test places the device at a known spot and then walks the cash-payment flow
 * from its deep link to the phone dialer. Coarse-location permission and a last known network
 * location are set before the link is followed, because the store list reads the device position.
 * The test then checks the guide's steps and opens the store screen from the guide's button.
 * Finally it checks the first store and that its number starts a dial intent.
 */
package com.ixtetro.payment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.data.Resource
import com.ixtetro.login.UiSteps
import com.ixtetro.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.DataSet

/**
 * Paying in cash, opened by its deep link through the splash: the guide's steps from
 * the API stand-in, then the stores, nearest to the device first, a store's number opening the dialer.
 */
@RunWith(RobolectricTestRunner::class)
class ApbCashPaymentTest {

    @Test
    fun guideLeadsToTheNearestStores() {
        Start.server()
        val student = DataSet.newStudent("Kiran", "en")
        Start.signIn(student.id, student.token, "10", "en")
        val app = Start.application()
        // Granting on the application's shadow makes permission checks for coarse location pass.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // The network provider is enabled and given a last known fix, so a position is available
        // whenever the app asks for one.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER,
            Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 28.57; longitude = 77.32; time = 1 })

        val guide = Start.follow(Start.launchIntent("ixtetro://cash_payment"))
        val steps = guide.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(3, steps.adapter!!.itemCount)
        // The second step's subtitle has to carry the signed-in student's own id.
        assertEquals("Tell the store your student id ${student.id}",
            steps.getChildAt(1).findViewById<TextView>(R.id.tvSubTitle).text.toString())

        guide.findViewById<View>(R.id.buttonFindStore).performClick()
        val stores = Start.follow(shadowOf(guide).nextStartedActivity) as ApbLocationActivity
        // A fresh observer, as the screen turned attaches, receives the stores.
        val seen = mutableListOf<Resource<*>>()
        // Attached after the stores loaded, this observer receives only the held value, so exactly
        // one Success is expected.
        ViewModelProvider(stores)[ApbLocationViewModel::class.java].getLocationData().observeForever { seen.add(it) }
        assertTrue(seen.toString(), seen.single() is Resource.Success)
        val first = stores.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
        // The first row is the nearest store, and its description shows the address parts on
        // separate lines.
        assertEquals("4 Station Road\nNoida", first.findViewById<TextView>(R.id.tvDescription).text.toString())
        UiSteps.tapShown(stores, "9810000002", first)
        val dial = shadowOf(stores).nextStartedActivity
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:9810000002", dial.dataString)
    }
}
