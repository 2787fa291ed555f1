// Stand-in for the MoEngage Push Amplification module's sync processor (com.moengage.pushamp), which
// no registry serves: it syncs when the configured interval has passed since the last successful
// sync, and hands each fetched campaign to MoEngage's push handling as if it had come by push.
package com.moengage.pushamp;

import android.content.Context;

import com.moengage.core.MoEUtils;
import com.moengage.pushamp.sync.PushAmpController;
import com.moengage.pushamp.sync.model.CampaignSyncRequest;
import com.moengage.pushamp.sync.model.CampaignSyncResult;
import com.moengage.pushbase.MoEPushHelper;

import java.util.Map;

public class PushAmpSyncProcessor {
    public final PushAmpController controller;

    public PushAmpSyncProcessor(PushAmpController controller) {
        this.controller = controller;
    }

    public boolean shouldSync() {
        return controller.getLastSyncTime() + controller.getSyncInterval() <= MoEUtils.currentMillis();
    }

    public CampaignSyncResult syncCampaigns(Context context, CampaignSyncRequest request) {
        CampaignSyncResult result = controller.syncCampaigns(request);
        if (result.success) {
            for (Map<String, String> payload : result.campaignPayloads) {
                MoEPushHelper.getInstance().handlePushPayload(context, payload);
            }
        }
        return result;
    }
}
