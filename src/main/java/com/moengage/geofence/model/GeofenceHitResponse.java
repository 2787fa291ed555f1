/*
 * Result of a geofence hit call, true only for a 200 status whose body has result "OK".
 */
package com.moengage.geofence.model;

public class GeofenceHitResponse {

    public final boolean isSuccess;

    public GeofenceHitResponse(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
