// Stand-in for the MoEngage Push Amplification module's CampaignSyncResult
// (com.moengage.pushamp.sync.model), which no registry serves: whether a campaign sync succeeded,
// with the payloads of the campaigns it fetched.
package com.moengage.pushamp.sync.model;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CampaignSyncResult {
    public final boolean success;
    public final List<Map<String, String>> campaignPayloads;

    public CampaignSyncResult(boolean success) {
        this(success, Collections.emptyList());
    }

    public CampaignSyncResult(boolean success, List<Map<String, String>> campaignPayloads) {
        this.success = success;
        this.campaignPayloads = campaignPayloads;
    }
}
