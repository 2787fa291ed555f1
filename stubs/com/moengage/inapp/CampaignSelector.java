// Stand-in for the MoEngage in-app module's CampaignSelector (com.moengage.inapp), which no
// registry serves: picks the campaign to show, the first in the given order (the order of
// priority) that has not been clicked yet.
package com.moengage.inapp;

import com.moengage.inapp.model.meta.Campaign;
import com.moengage.inapp.repository.InAppGlobalState;

import java.util.List;
import java.util.Set;

public class CampaignSelector {
    public Campaign getEligibleCampaign(List<Campaign> campaigns, InAppGlobalState globalState, Set<String> appContext) {
        for (Campaign campaign : campaigns) {
            if (campaign.campaignStats == null || !campaign.campaignStats.isClicked) {
                return campaign;
            }
        }
        return null;
    }
}
