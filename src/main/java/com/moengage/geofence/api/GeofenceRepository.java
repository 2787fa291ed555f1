/*
 * Coordinates geofence work between local storage and the server. Requests are built from the
 * store's base request plus caller data and sent through the remote source, and a successful fetch
 * stamps the sync time in the store. The other methods forward reads and writes of the last
 * location, the sync time and the saved geofence ids to the store.
 */
package com.moengage.geofence.api;

import com.moe.pushlibrary.models.GeoLocation;
import com.moengage.core.Logger;
import com.moengage.core.Utils;
import com.moengage.geofence.model.Geofence;
import com.moengage.geofence.model.GeofenceFetchRequest;
import com.moengage.geofence.model.GeofenceFetchResponse;
import com.moengage.geofence.model.GeofenceHitRequest;

import java.util.List;

import org.json.JSONException;

public class GeofenceRepository {
    private GeofenceStore  store;
    private GeofenceRemoteSource remoteSource;

    public GeofenceRepository(GeofenceStore store, GeofenceRemoteSource remoteSource) {
        this.store = store;
        this.remoteSource = remoteSource;
    }

    /**
     * Throws JSONException if the base request cannot be built; network or parse failures come
     * back instead as a response with isSuccess false.
     */
    public GeofenceFetchResponse fetchGeofences(GeoLocation location, boolean isForeground) throws JSONException {
        GeofenceFetchRequest fetchRequest = new GeofenceFetchRequest(store.createBaseRequest(),location, isForeground);
        GeofenceFetchResponse fetchResponse = remoteSource.fetchGeofences(fetchRequest);
        Logger.verbose("LocationRepository fetchGeofence() : Api response: " + fetchResponse);
        // The sync time is advanced only on success, so a failed fetch leaves the previous
        // timestamp in place.
        if(!fetchResponse.isSuccess){
            return fetchResponse;
        }
        store.setLastSyncTime(Utils.currentMillis());
        return fetchResponse;
    }

    /**
     * The hit response is discarded, and any exception, including one from building the base
     * request, is logged rather than thrown.
     */
    public void sendGeofenceHit(GeoLocation location, String geofenceIds,String hitType, boolean isForeground){
        try{
            GeofenceHitRequest request = new GeofenceHitRequest(store.createBaseRequest(),isForeground,location,hitType,geofenceIds,store.getStoredPushId());
            remoteSource.sendGeofenceHit(request);
        }catch (Exception e){
            Logger.errorWithException("LocationRepository geofenceHit() : ",e);
        }
    }



    public GeoLocation getLastLocation(){
        return store.getLastLocation();
    }

    public long getLastSyncTime(){
        return store.getLastSyncTime();
    }

    public List<String> getStoredGeofenceIds(){
        return store.getStoredGeofenceIds();
    }

    public void saveLocation(GeoLocation location){
        store.saveLocation(location);
    }

    /**
     * Null or empty lists return early, leaving the previously saved ids untouched instead of
     * overwriting them with an empty string.
     */
    public void saveGeofenceIds(List<Geofence> geofenceIds){
       if(geofenceIds == null || geofenceIds.isEmpty()){
           return;
       }
       store.saveGeofenceIds(geofenceIds);
    }
}
