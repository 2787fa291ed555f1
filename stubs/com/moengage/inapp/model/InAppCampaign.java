// Stand-in for the MoEngage in-app module's InAppCampaign (com.moengage.inapp.model), which no
// registry serves: the payload of a campaign to show.
package com.moengage.inapp.model;

public class InAppCampaign {
    public final String campaignId;
    public final String campaignName;
    public final String templateType;

    public InAppCampaign(String campaignId, String campaignName, String templateType) {
        this.campaignId = campaignId;
        this.campaignName = campaignName;
        this.templateType = templateType;
    }
}
