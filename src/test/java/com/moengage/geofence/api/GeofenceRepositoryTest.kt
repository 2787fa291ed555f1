/*
 * Checks that GeofenceRepository keeps geofence ids and the last location in its store. Saving an
 * empty list after a sync keeps the earlier ids, so the next geofence hit can still match them.
 */
package com.moengage.geofence.api

import android.app.Application
import com.moe.pushlibrary.models.GeoLocation
import com.moengage.geofence.model.Geofence
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A plain Application keeps the app's start-up from touching the geofence store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GeofenceRepositoryTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    /**
     * Only the last argument varies, and it is what the repository stores as the id: "a", not
     * "geo-a".
     */
    private fun fence(id: String) = Geofence(1, GeoLocation(28.6, 77.2), 100f, 3600, 0, 0, "geo-$id", "campaign", id)

    @Test
    fun theFencesOfASyncAndTheLastLocationAreKeptForTheNextHit() {
        // The remote source is wired in but never called; every assertion reads from the store.
        val repository = GeofenceRepository(GeofenceStore(context), GeofenceRemoteSource(GeofenceApiManager()))
        repository.saveGeofenceIds(listOf(fence("a"), fence("b")))
        // An empty save leaves the ids from the save before it in place.
        repository.saveGeofenceIds(emptyList())
        repository.saveLocation(GeoLocation(12.97, 77.59))

        assertEquals(listOf("a", "b"), repository.getStoredGeofenceIds())
        // A delta of 0.0 requires the latitude to come back exactly as saved.
        assertEquals(12.97, repository.getLastLocation().latitude, 0.0)
    }
}
