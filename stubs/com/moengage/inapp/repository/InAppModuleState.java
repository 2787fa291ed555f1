// Stand-in for the MoEngage in-app module's InAppModuleState (com.moengage.inapp.repository), which
// no registry serves: the campaign store, its cache, and fetching a campaign's payload, which comes
// from MoEngage's servers and so is never had here.
package com.moengage.inapp.repository;

import android.content.Context;

import com.moengage.core.Logger;
import com.moengage.inapp.model.InAppCampaign;
import com.moengage.inapp.model.InAppRequest;
import com.moengage.inapp.model.meta.Campaign;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InAppModuleState {
    public final InAppLocalRepository localRepository;
    public volatile InAppCache cache;

    public InAppModuleState(Context context) {
        localRepository = new InAppLocalRepository(context);
        updateCache();
    }

    /** Sorts the stored campaigns into the cache. */
    public void updateCache() {
        List<Campaign> general = new ArrayList<>();
        List<Campaign> selfHandled = new ArrayList<>();
        Set<String> triggerEvents = new HashSet<>();
        for (Campaign campaign : localRepository.getCampaigns()) {
            if (campaign.campaignMeta.trigger != null && campaign.campaignMeta.trigger.condition != null) {
                triggerEvents.add(campaign.campaignMeta.trigger.condition.eventName);
            } else if ("SELF_HANDLED".equals(campaign.campaignMeta.templateType)) {
                selfHandled.add(campaign);
            } else {
                general.add(campaign);
            }
        }
        cache = new InAppCache(general, selfHandled, triggerEvents);
    }

    public InAppCampaign fetchCampaignPayload(InAppRequest request, JSONObject deliveryRules) {
        Logger.v("InAppModuleState fetchCampaignPayload() : no server to fetch " + request.campaignId + " from");
        return null;
    }

    public InAppCampaign fetchSelfHandledCampaignPayload(InAppRequest request) {
        Logger.v("InAppModuleState fetchSelfHandledCampaignPayload() : no server to fetch " + request.campaignId + " from");
        return null;
    }
}
