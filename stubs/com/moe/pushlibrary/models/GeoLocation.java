// Stand-in for the MoEngage SDK's GeoLocation (com.moe.pushlibrary.models), which no registry
// serves: a latitude and longitude.
package com.moe.pushlibrary.models;

public class GeoLocation {
    public final double latitude;
    public final double longitude;

    public GeoLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "GeoLocation{" + latitude + ", " + longitude + "}";
    }
}
