/*
 * Result of a geofence fetch: a success flag and the parsed fences. The list is null when the
 * fetch fails and may be empty when it succeeds.
 */
package com.moengage.geofence.model;

import java.util.List;

public class GeofenceFetchResponse {

    public boolean isSuccess;

    public List<Geofence> campaignList;

    public GeofenceFetchResponse(boolean isSuccess) {
        this(isSuccess, null);
    }

    public GeofenceFetchResponse(boolean isSuccess, List<Geofence> campaignList) {
        this.isSuccess = isSuccess;
        this.campaignList = campaignList;
    }

    @Override
    public String toString() {
        return "GeofenceFetchResponse{" +
                "isSuccess=" + isSuccess +
                ", campaignList=" + campaignList +
                '}';
    }
}
