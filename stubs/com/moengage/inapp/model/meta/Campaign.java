// Stand-in for the MoEngage in-app module's Campaign (com.moengage.inapp.model.meta), which no
// registry serves: a campaign's description and its display statistics.
package com.moengage.inapp.model.meta;

public class Campaign {
    public final CampaignMeta campaignMeta;
    public final CampaignStats campaignStats;

    public Campaign(CampaignMeta campaignMeta, CampaignStats campaignStats) {
        this.campaignMeta = campaignMeta;
        this.campaignStats = campaignStats;
    }
}
