/*
 * Persists geofence state through the ConfigurationProvider instance, fetched for the stored
 * context on every call, and builds the base request used by network calls. Saved geofences are
 * kept as one string of ids, each followed by a semicolon, and are read back by splitting on that
 * separator.
 */
package com.moengage.geofence.api;

import android.content.Context;

import com.moe.pushlibrary.models.GeoLocation;
import com.moengage.core.RestUtils;
import com.moengage.core.ConfigurationProvider;
import com.moengage.core.Utils;
import com.moengage.core.model.BaseRequest;
import com.moengage.geofence.model.Geofence;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;

/**
 * Thin wrapper over ConfigurationProvider preferences holding the geofence sync time, last location, push id
 * and saved geofence ids.
 */
public class GeofenceStore {

    private Context context;

    public GeofenceStore(Context context) {
        this.context = context;
    }

    BaseRequest createBaseRequest() throws JSONException {
        return RestUtils.getBaseRequest(context);
    }

    long getLastSyncTime() {
        return ConfigurationProvider.getInstance(context).getLastGeofenceSyncTime();
    }

    String getStoredPushId(){
        return ConfigurationProvider.getInstance(context).getGeofencePushId();
    }

    List<String> getStoredGeofenceIds(){
        String geofenceIdsAsString = ConfigurationProvider.getInstance(context).getGeofenceIds();
        if(Utils.isEmptyString(geofenceIdsAsString)){
            return new ArrayList<>();
        }
        List<String> geofenceIds;
        // Two ids "g1:c1" and "g2:c2" are stored as "g1:c1;g2:c2;" and split into both, because
        // String.split drops the trailing empty piece; one id saved as "g1:c1;" likewise yields a
        // single element. The list from Arrays.asList is fixed-size, so callers cannot add to it
        // or remove from it.
        if(geofenceIdsAsString.contains(";")){
            geofenceIds = Arrays.asList(geofenceIdsAsString.split(";"));
        }else{
            // Covers a stored string with no separator, which is returned as a one-element
            // modifiable list.
            geofenceIds  = new ArrayList<>();
            geofenceIds.add(geofenceIdsAsString);
        }
        return geofenceIds;
    }

    GeoLocation getLastLocation() {
        return ConfigurationProvider.getInstance(context).getLastLocation();
    }

    void setLastSyncTime(long timeInMillis) {
        ConfigurationProvider.getInstance(context).setLastGeofenceSyncTime(timeInMillis);
    }

    void saveLocation(GeoLocation location) {
        ConfigurationProvider.getInstance(context).saveLastLocation(location);
    }

    void saveGeofenceIds(List<Geofence> geofences) {
        StringBuilder geofenceIds = new StringBuilder();
        int numberOfGeofences = geofences.size();
        for (int i = 0; i < numberOfGeofences; i++) {
            geofenceIds.append(geofences.get(i).requestId);
            geofenceIds.append(";");
        }
        ConfigurationProvider.getInstance(context).saveGeofenceIds(geofenceIds.toString());
    }
}
