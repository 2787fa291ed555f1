/*
 * Lists the cash payment stores through ApbLocationViewModel. onCreate first registers an observer
 * on the location data, then reads the device's last known position and asks the view model to
 * fetch stores for it. The observer shows the spinner while loading, fills the title and list on
 * success, and ignores any other state. Coordinates go out as strings, or as nulls when there is
 * no permitted fix; this screen never asks for the permission itself.
 */
package com.ixtetro.payment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.data.Resource
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * The bank stores that take cash payments (api/apb/locationScreen), nearest first when the device
 * knows where it is; a row's number opens the dialer.
 */
class ApbLocationActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apb_location)
        val viewModel = ViewModelProvider(this, viewModelFactory).get(ApbLocationViewModel::class.java)
        // The observer is registered before fetchLocations, so no state is missed; after a
        // configuration change the retained view model also hands its last value to the new
        // observer.
        viewModel.getLocationData().observe(this) {
            when (it) {
                is Resource.Progress ->
                    findViewById<ProgressBar>(R.id.progressBar).visibility = if (it.loading) View.VISIBLE else View.GONE
                is Resource.Success -> {
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    findViewById<TextView>(R.id.textViewTitle).text = it.data.title.orEmpty()
                    // The publisher is handed to the adapter; this screen publishes no events of
                    // its own.
                    findViewById<RecyclerView>(R.id.recyclerView).adapter =
                        ApbLocationAdapter(it.data.locations.orEmpty(), analyticsPublisher)
                }
                else -> Unit
            }
        }
        val location = lastKnownLocation()
        viewModel.fetchLocations(location?.latitude?.toString(), location?.longitude?.toString())
    }

    /** The device's last known position, or null without the location permission or a fix. */
    private fun lastKnownLocation(): Location? {
        // Only the coarse permission is checked; without it the fetch goes out with both
        // coordinates null.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) return null
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Takes the cached fix of every enabled provider and keeps the newest by time. For
        // example, a GPS fix at time 1000 and a network fix at 2000 give the network fix; with no
        // cached fixes the result is null.
        return locationManager.getProviders(true)
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
    }
}
