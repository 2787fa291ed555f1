// Stand-in for the MoEngage in-app module's InAppController (com.moengage.inapp), which no registry
// serves. Campaigns are synced from MoEngage's servers and drawn by the SDK's template renderer;
// neither is here, so the module never counts as synced and builds no view. It keeps the nudges in
// progress, removes a dismissed view from the screen, and hands self-handled campaigns on.
package com.moengage.inapp;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.moengage.core.Logger;
import com.moengage.inapp.model.InAppCampaign;
import com.moengage.inapp.model.meta.Campaign;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class InAppController {
    private static final InAppController INSTANCE = new InAppController();

    public final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    private final Set<String> processingNudges = new HashSet<>();
    private volatile String currentActivityName;

    public static InAppController getInstance() {
        return INSTANCE;
    }

    /** No campaign sync with MoEngage's servers happens here. */
    public boolean isInAppSynced() {
        return false;
    }

    public boolean isModuleEnabled(Context context) {
        return true;
    }

    public String getCurrentActivityName() {
        return currentActivityName;
    }

    public String getActivityName(Activity activity) {
        return activity.getClass().getName();
    }

    /** Only one in-app message at a time: none may show while a nudge is being built. */
    public synchronized boolean canShowInApp(Context context, List<Campaign> campaigns) {
        return !campaigns.isEmpty() && processingNudges.isEmpty();
    }

    /** The first nudge that is not being built already. */
    public synchronized Campaign findSuitableNudge(Context context, Map<String, Campaign> nudges) {
        for (Map.Entry<String, Campaign> entry : nudges.entrySet()) {
            if (!processingNudges.contains(entry.getKey())) {
                return entry.getValue();
            }
        }
        return null;
    }

    public synchronized void addProcessingNudge(String campaignId) {
        processingNudges.add(campaignId);
    }

    public synchronized void removeProcessingNudge(String campaignId) {
        processingNudges.remove(campaignId);
    }

    /** The template renderer is not here, so no view is built. */
    public View buildInAppView(InAppCampaign campaign, ViewOptions options) {
        return null;
    }

    public void showInApp(Context context, Campaign campaign, InAppCampaign payload) {
        Logger.v("InAppController showInApp() : no renderer for campaign " + payload.campaignId);
    }

    public void onSelfHandledAvailable(InAppCampaign campaign) {
        Logger.v("InAppController onSelfHandledAvailable() : " + campaign.campaignId);
    }

    public void dismissInApp(InAppCampaign campaign, Context context, View inAppView, String activityName) {
        mainThreadHandler.post(() -> {
            ViewParent parent = inAppView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(inAppView);
            }
        });
    }

    public void onInAppDismissed(InAppCampaign campaign) {
        Logger.v("InAppController onInAppDismissed() : " + campaign.campaignId);
    }
}
