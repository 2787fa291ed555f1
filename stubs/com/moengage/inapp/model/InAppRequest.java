// Stand-in for the MoEngage in-app module's InAppRequest (com.moengage.inapp.model), which no
// registry serves: a request for a campaign's payload.
package com.moengage.inapp.model;

import com.moengage.core.model.BaseRequest;

import java.util.Set;

public class InAppRequest extends BaseRequest {
    public final String campaignId;
    public final String screenName;
    public final Set<String> appContext;
    public final TriggerEvent triggerEvent;

    public InAppRequest(BaseRequest request, String campaignId, String screenName, Set<String> appContext) {
        this(request, campaignId, screenName, appContext, null);
    }

    public InAppRequest(BaseRequest request, String campaignId, String screenName, Set<String> appContext,
            TriggerEvent triggerEvent) {
        super(request);
        this.campaignId = campaignId;
        this.screenName = screenName;
        this.appContext = appContext;
        this.triggerEvent = triggerEvent;
    }
}
