/*
 * Coordinates push amp campaign sync. syncCampaigns asks the remote repository for campaigns and,
 * only on success, stamps the local store with the current time. The last-sync value sent in the
 * next request therefore advances only after a successful fetch. The other getters pass straight
 * through to the local store for request config, sync timing, SDK config and the enabled flag.
 */
package com.moengage.pushamp.sync;

import com.moengage.core.Utils;
import com.moengage.core.SdkConfig;
import com.moengage.core.model.BaseRequest;
import com.moengage.pushamp.sync.local.PushAmpLocalStore;
import com.moengage.pushamp.sync.model.CampaignSyncRequest;
import com.moengage.pushamp.sync.model.CampaignSyncResult;
import com.moengage.pushamp.sync.remote.PushAmpRemoteRepository;

import org.json.JSONException;

public class PushAmpController
{

    private PushAmpLocalStore localStore;
    private PushAmpRemoteRepository remoteRepository;

    public PushAmpController(PushAmpLocalStore localStore, PushAmpRemoteRepository remoteRepository)
    {
        this.localStore = localStore;
        this.remoteRepository = remoteRepository;
    }

    public CampaignSyncResult syncCampaigns(CampaignSyncRequest request)
    {

        // The repository always returns a result object, because both fetch and parse catch their
        // exceptions and signal failure through success, so syncResult is not null here.
        CampaignSyncResult syncResult = remoteRepository.fetchCampaigns(request);

        // A failed fetch leaves the stored time unchanged, so the next sync asks again from the
        // same point.
        if (syncResult.success)
        {
            localStore.setLastSyncTime(Utils.currentTimeMillis());
        }
        return syncResult;
    }

    public BaseRequest getAppConfig() throws JSONException
    {
        return localStore.getAppConfig();
    }

    public long getLastSyncTime()
    {
        return localStore.getLastSyncTime();
    }

    public long getSyncInterval()
    {
        return localStore.getSyncInterval();
    }

    public SdkConfig getSdkInstance()
    {
        return localStore.getSdkInstance();
    }

    public boolean isPushAmpEnabled()
    {
        return localStore.isPushAmpEnabled();
    }
}
