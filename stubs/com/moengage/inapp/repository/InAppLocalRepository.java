// Stand-in for the MoEngage in-app module's local campaign store (com.moengage.inapp.repository),
// which no registry serves. Campaigns arrive by a sync with MoEngage's servers, which are not here,
// so the store starts and stays empty unless campaigns are saved into it.
package com.moengage.inapp.repository;

import android.content.Context;

import com.moengage.core.RestUtils;
import com.moengage.core.model.BaseRequest;
import com.moengage.inapp.model.meta.Campaign;
import com.moengage.inapp.model.meta.CampaignStats;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InAppLocalRepository {
    private static final String NUDGE = "NON_INTRUSIVE";

    private final Context context;
    /**
     * In this stub the campaigns are kept only in this map, and the last show time only in the
     * field below, so both are lost when the process ends; MoEngage's own repository keeps them on
     * the device instead.
     */
    private final Map<String, Campaign> campaigns = new LinkedHashMap<>();
    private long lastShowTime;

    InAppLocalRepository(Context context) {
        this.context = context.getApplicationContext();
    }

    synchronized List<Campaign> getCampaigns() {
        return new ArrayList<>(campaigns.values());
    }

    public BaseRequest getBaseRequest() {
        return RestUtils.getBaseRequest(context);
    }

    public synchronized InAppGlobalState getGlobalState() {
        return new InAppGlobalState(lastShowTime);
    }

    public synchronized Map<String, Campaign> getNudgeCampaigns() {
        Map<String, Campaign> nudges = new LinkedHashMap<>();
        for (Campaign campaign : campaigns.values()) {
            if (NUDGE.equals(campaign.campaignMeta.templateType)) {
                nudges.put(campaign.campaignMeta.campaignId, campaign);
            }
        }
        return nudges;
    }

    public synchronized List<Campaign> getCampaignsForEvent(String eventName) {
        List<Campaign> result = new ArrayList<>();
        for (Campaign campaign : campaigns.values()) {
            if (campaign.campaignMeta.trigger != null && campaign.campaignMeta.trigger.condition != null
                    && eventName.equals(campaign.campaignMeta.trigger.condition.eventName)) {
                result.add(campaign);
            }
        }
        return result;
    }

    public synchronized Campaign getCampaignById(String campaignId) {
        return campaigns.get(campaignId);
    }

    public synchronized void updateLastShowTime(long time) {
        lastShowTime = time;
    }

    /** Replaces the campaign's statistics; the number of campaigns updated. */
    public synchronized int updateCampaignStats(CampaignStats stats, String campaignId) {
        Campaign campaign = campaigns.get(campaignId);
        if (campaign == null) {
            return 0;
        }
        campaigns.put(campaignId, new Campaign(campaign.campaignMeta, stats));
        return 1;
    }
}
