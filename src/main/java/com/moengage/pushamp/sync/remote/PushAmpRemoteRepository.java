/*
 * Entry point for one campaign fetch: CampaignFetcher sends the request, and
 * CampaignResponseParser converts the Response, including null, into a CampaignSyncResult. Callers
 * get failure as a result object rather than as an exception.
 */
package com.moengage.pushamp.sync.remote;

import com.moengage.core.Logger2;
import com.moengage.core.network.Response;
import com.moengage.pushamp.sync.model.CampaignSyncRequest;
import com.moengage.pushamp.sync.model.CampaignSyncResult;

/**
 * @hide
 */
public class PushAmpRemoteRepository {

    private CampaignFetcher fetcher = new CampaignFetcher();
    private CampaignResponseParser parser = new CampaignResponseParser();


    public CampaignSyncResult fetchCampaigns(CampaignSyncRequest syncRequest) {
        Logger2.verbose("PushAmp_RemoteRepository fetchCampaignsFromServer() : Will fetch campaigns from server.");
        Response response = fetcher.fetch(syncRequest);
        return parser.parseSyncResponse2(response);
    }
}
