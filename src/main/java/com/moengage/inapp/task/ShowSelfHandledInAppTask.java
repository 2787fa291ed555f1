/*
 * Finds one self-handled in-app campaign and passes its payload on instead of rendering it. It
 * needs the module enabled, sync complete and an InAppMessageListener registered. It picks from
 * the cached self-handled campaigns with a CampaignSelector and fetches the payload through the
 * self-handled fetch path. The payload is then reported through the controller's
 * onSelfHandledAvailable. Only that final path sets success; the pending-sync exit returns null,
 * and the other exits return taskResult unchanged.
 */
package com.moengage.inapp.task;

import android.content.Context;

import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.executor.TaskResult;
import com.moengage.core.Logger2;
import com.moengage.inapp.CampaignSelector;
import com.moengage.inapp.InAppController;
import com.moengage.inapp.InAppDataManager;
import com.moengage.inapp.ListenerRegistry;
import com.moengage.inapp.listeners.InAppMessageListener;
import com.moengage.inapp.model.InAppCampaign;
import com.moengage.inapp.model.InAppRequest;
import com.moengage.inapp.model.meta.Campaign;
import com.moengage.inapp.repository.InAppModuleState;

import java.util.List;

public class ShowSelfHandledInAppTask extends com.moengage.core.executor.SDKTask {

    private CampaignSelector campaignSelector;

    public ShowSelfHandledInAppTask(Context context) {
        super(context);
        this.campaignSelector = new CampaignSelector();
    }

    @Override
    public TaskResult execute() {

        try {

            Logger2.verbose( "ShowSelfHandledInAppTask execute() : started execution");

            // The controller, module state and listener are all fetched before any check, so
            // getModuleState runs even when the module turns out to be disabled.
            InAppController controller = InAppController.getInstance();

            InAppModuleState moduleState = InAppDataManager.getInstance().getModuleState(context);

            // This task only checks the listener for null; it does not call it.
            InAppMessageListener listener = ListenerRegistry.getInstance().getInAppMessageListener();

            // Check if in-app is enabled
            if (!controller.isModuleEnabled(context)) {
                Logger2.verbose( "ShowSelfHandledInAppTask execute() : InApp Module is disabled. Cannot show in-app.");
                return taskResult;
            }

            // Check if sync is complete
            if (!controller.isInAppSynced()) {
                Logger2.error( "ShowSelfHandledInAppTask execute() : Cannot show "
                        + "trigger in-app as sync is pending");
                // Returns null rather than taskResult, unlike the other early exits in this
                // method.
                return null;
            }

            // Check if in-app callback listener is set.
            if (listener == null) {
                // A missing listener ends the task before any campaign is selected or fetched.
                Logger2.error( "ShowSelfHandledInAppTask execute() : InAppMessageListener "
                        + "not set. Cannot pass self-handled callback, ignoring request.");
                return taskResult;
            }

            // Check if the list of current campaign is available
            List<Campaign> campaigns = moduleState.cache.selfHandledCampaigns;
            // Only a null list stops here; an empty list is passed to the selector.
            if (campaigns == null) {
                Logger2.verbose( "ShowSelfHandledInAppTask execute() : No active campaigns to show");
                return taskResult;
            }

            // Validate inapp rules
            Campaign campaign = campaignSelector.getEligibleCampaign(campaigns,
                    moduleState.localRepository.getGlobalState(), MoEHelper.getInstance(context).getAppContext());

            // No canShowInApp check runs before selection here, so the selector alone decides
            // eligibility.
            if (campaign == null) {
                Logger2.error( "ShowSelfHandledInAppTask execute() : "
                        + "Did not find any suitable campaign to show");
                return taskResult;
            }

            // Fetch the campaign payload to show.
            InAppCampaign inAppCampaign = moduleState.fetchSelfHandledCampaignPayload(new InAppRequest(moduleState.localRepository.getBaseRequest(),
                    campaign.campaignMeta.campaignId, controller.getCurrentActivityName(), MoEHelper.getInstance(context).getAppContext()));
            // The self-handled fetch takes only the request; no delivery-control rules are passed,
            // as they are in the other show tasks.
            if (inAppCampaign == null) {
                Logger2.verbose( "ShowSelfHandledInAppTask execute() : Campaign Payload is empty. Cannot show campaign.");
                return taskResult;
            }

            // Success is set only after this call returns without throwing; an exception skips it
            // and is logged by the catch.
            controller.onSelfHandledAvailable(inAppCampaign);

            taskResult.setIsSuccess(true);
            Logger2.verbose( "ShowSelfHandledInAppTask execute() : execution completion");

        } catch (Exception e) {
            Logger2.logException("ShowSelfHandledInAppTask execute() : ", e);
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
        return "CHECK_AND_SHOW_SELF_HANDLED_IN_APP_TASK";
    }

}
