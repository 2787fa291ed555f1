// Stand-in for the MoEngage in-app module's NudgeContainer (com.moengage.inapp.model), which no
// registry serves: a nudge built for a screen.
package com.moengage.inapp.model;

import android.view.View;

public class NudgeContainer {
    public final String screenName;
    public final InAppCampaign campaign;
    public final View view;

    public NudgeContainer(String screenName, InAppCampaign campaign, View view) {
        this.screenName = screenName;
        this.campaign = campaign;
        this.view = view;
    }
}
