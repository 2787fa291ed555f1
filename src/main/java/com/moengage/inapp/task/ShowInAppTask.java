/*
 * Picks and shows one general (non-trigger) in-app campaign. After the module and sync checks it
 * refreshes the current state and reads the cached general campaigns. It passes them through
 * canShowInApp and a CampaignSelector, then fetches the chosen campaign's payload under its
 * delivery rules. Campaign and payload are then handed to the controller to display. Every exit,
 * including the display path and any exception, returns taskResult without setting success, except
 * the pending-sync exit, which returns null.
 */
package com.moengage.inapp.task;

import android.content.Context;

import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.executor.TaskResult;
import com.moengage.core.Logger2;
import com.moengage.inapp.CampaignSelector;
import com.moengage.inapp.InAppController;
import com.moengage.inapp.InAppDataManager;
import com.moengage.inapp.InAppHelper;
import com.moengage.inapp.model.InAppCampaign;
import com.moengage.inapp.model.InAppRequest;
import com.moengage.inapp.model.meta.Campaign;
import com.moengage.inapp.repository.InAppModuleState;

import java.util.List;

public class ShowInAppTask extends com.moengage.core.executor.SDKTask {

    /**
     * Created once in the constructor and used at most once for each call to execute.
     */
    private CampaignSelector campaignSelector;

    public ShowInAppTask(Context context) {
        super(context);
        this.campaignSelector = new CampaignSelector();
    }

    @Override
    public TaskResult execute() {
        try {

            final InAppController controller = InAppController.getInstance();
            Logger2.verbose( "INAPP_ShowInAppTask execute() : started execution");

            // Here the module-enabled flag is checked before sync, the reverse of the order in
            // BuildNudgeViewTask.
            if (!controller.isModuleEnabled(context)) {
                Logger2.verbose( "INAPP_ShowInAppTask execute() : InApp Module is disabled. Cannot show in-app.");
                return taskResult;
            }


            if (!controller.isInAppSynced()) {
                Logger2.error( "INAPP_ShowInAppTask execute() : Cannot show trigger in-app as "
                        + "sync is pending");
                // Unlike the other exits, this one returns null rather than taskResult.
                return null;
            }

            final InAppModuleState moduleState = InAppDataManager.getInstance().getModuleState(context);
            // Called before the campaign list is read and checked, so the eligibility work below
            // runs after this state update.
            InAppHelper.updateCurrentState(context);

            // Read from the module's in-memory cache. A null list ends the task, while an empty
            // list goes on to canShowInApp.
            List<Campaign> campaigns = moduleState.cache.generalCampaigns;
            if (campaigns == null) {
                Logger2.verbose( "INAPP_ShowInAppTask execute() : No active campaigns to show");
                return taskResult;
            }

            // check if showing inapp is allowed
            if (!controller.canShowInApp(context, campaigns)) {
                // canShowInApp receives the whole cached list. When it returns false the task
                // stops without logging anything of its own.
                return taskResult;
            }


            // The selector judges the campaigns against the stored global state and the app
            // context, and returns one campaign or null.
            Campaign campaign = campaignSelector.getEligibleCampaign(campaigns,
                    moduleState.localRepository.getGlobalState(), MoEHelper.getInstance(context).getAppContext());

            if (campaign == null) {
                Logger2.error( "INAPP_ShowInAppTask execute() : "
                        + "Did not find any suitable campaign to show");
                return taskResult;
            }

            // Fetch the campaign payload to show.
            InAppCampaign inAppCampaign = moduleState.fetchCampaignPayload(new InAppRequest(moduleState.localRepository.getBaseRequest(),
                    campaign.campaignMeta.campaignId, controller.getCurrentActivityName(), MoEHelper.getInstance(context).getAppContext()),
                    campaign.campaignMeta.deliveryControl.rules);
            if (inAppCampaign == null) {
                Logger2.verbose( "INAPP_ShowInAppTask execute() : Campaign Payload is empty. Cannot show campaign.");
                return taskResult;
            }

            // Send request to display in-app.
            controller.showInApp(context, campaign, inAppCampaign);

            // Success is not set on this path. Display is delegated to the controller, and
            // completion shows only in the log.
            Logger2.verbose( "INAPP_ShowInAppTask execute() : execution complete");

        } catch (Exception e) {
            Logger2.logException("INAPP_ShowInAppTask execute() : Exception ", e);
        }

        return taskResult;
    }

    /**
     * Reported to the executor as blocking.
     */
    @Override
    public boolean isBlocking() {
        return true;
    }

    @Override
    public String getTaskName() {
        return "CHECK_AND_SHOW_IN_APP_TASK";
    }

}
