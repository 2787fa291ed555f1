// Stand-in for the MoEngage in-app module's DeliveryControl (com.moengage.inapp.model.meta), which no
// registry serves: the rules that limit how often a campaign is shown.
package com.moengage.inapp.model.meta;

import org.json.JSONObject;

public class DeliveryControl {
    public final JSONObject rules;

    public DeliveryControl(JSONObject rules) {
        this.rules = rules;
    }
}
