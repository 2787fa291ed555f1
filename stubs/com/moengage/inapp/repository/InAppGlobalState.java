// Stand-in for the MoEngage in-app module's global display state (com.moengage.inapp.repository),
// which no registry serves: when any in-app message was last shown.
package com.moengage.inapp.repository;

public class InAppGlobalState {
    public final long lastShowTime;

    public InAppGlobalState(long lastShowTime) {
        this.lastShowTime = lastShowTime;
    }
}
