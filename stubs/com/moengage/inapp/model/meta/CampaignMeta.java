// Stand-in for the MoEngage in-app module's CampaignMeta (com.moengage.inapp.model.meta), which no
// registry serves.
package com.moengage.inapp.model.meta;

public class CampaignMeta {
    public final String campaignId;
    public final String templateType;
    public final DeliveryControl deliveryControl;
    public final Trigger trigger;

    public CampaignMeta(String campaignId, String templateType, DeliveryControl deliveryControl, Trigger trigger) {
        this.campaignId = campaignId;
        this.templateType = templateType;
        this.deliveryControl = deliveryControl;
        this.trigger = trigger;
    }
}
