// Stand-in for the MoEngage in-app module's TrackDataAction (com.moengage.inapp.model.actions), which no
// registry serves.
package com.moengage.inapp.model.actions;

import com.moengage.inapp.model.enums.ActionType;
import com.moengage.inapp.model.enums.TrackType;
import java.util.Map;

public class TrackDataAction extends InAppAction {
    public final TrackType trackType;
    public final String name;
    public final Object value;
    public final Map<String, Object> attributes;

    public TrackDataAction(TrackType trackType, String name, Object value, Map<String, Object> attributes) {
        super(ActionType.TRACK_DATA);
        this.trackType = trackType;
        this.name = name;
        this.value = value;
        this.attributes = attributes;
    }
}
