/*
 * Sync request that copies the base request fields from appConfig and adds the last sync timestamp
 * and whether an app open triggered the sync; CampaignFetcher sends both as query parameters.
 */
package com.moengage.pushamp.sync.model;

import com.moengage.core.model.BaseRequest;

/**
 * @hide
 */
public class CampaignSyncRequest extends BaseRequest {
    public final long lastUpdatedTime;
    public final boolean fromAppOpen;

    public CampaignSyncRequest(BaseRequest appConfig, long lastUpdatedTime,
                               boolean fromAppOpen) {
        super(appConfig);
        this.lastUpdatedTime = lastUpdatedTime;
        this.fromAppOpen = fromAppOpen;
    }
}
