// Stand-in for the MoEngage in-app module's CampaignState (com.moengage.inapp.model.enums), which
// no registry serves.
package com.moengage.inapp.model.enums;

public enum CampaignState {
    SHOWN,
    CLICKED
}
