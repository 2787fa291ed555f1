// Stand-in for the MoEngage in-app module's TrackType (com.moengage.inapp.model.enums), which no
// registry serves: whether a track action records an event or a user attribute.
package com.moengage.inapp.model.enums;

public enum TrackType {
    EVENT,
    USER_ATTRIBUTE
}
