// Stand-in for the MoEngage in-app module's CustomActionEvent (com.moengage.inapp.model), which no
// registry serves: an action of a campaign handed to the app's listener.
package com.moengage.inapp.model;

import com.moengage.inapp.model.actions.InAppAction;

public class CustomActionEvent {
    public final String campaignId;
    public final String campaignName;
    public final InAppAction action;

    public CustomActionEvent(String campaignId, String campaignName, InAppAction action) {
        this.campaignId = campaignId;
        this.campaignName = campaignName;
        this.action = action;
    }
}
