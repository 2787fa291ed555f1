// Stand-in for the MoEngage in-app module's campaign cache (com.moengage.inapp.repository), which
// no registry serves: the stored campaigns sorted by how they are shown.
package com.moengage.inapp.repository;

import com.moengage.inapp.model.meta.Campaign;

import java.util.List;
import java.util.Set;

public class InAppCache {
    public final List<Campaign> generalCampaigns;
    public final List<Campaign> selfHandledCampaigns;
    public final Set<String> triggerEvents;

    InAppCache(List<Campaign> generalCampaigns, List<Campaign> selfHandledCampaigns, Set<String> triggerEvents) {
        this.generalCampaigns = generalCampaigns;
        this.selfHandledCampaigns = selfHandledCampaigns;
        this.triggerEvents = triggerEvents;
    }
}
