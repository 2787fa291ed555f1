/*
 * Builds a nudge view for a screen without displaying it. It checks that sync is complete and the
 * module is enabled, then asks the controller to pick one nudge from the locally stored nudge
 * campaigns. It fetches that campaign's payload under its delivery-control rules and builds a view
 * sized to the screen width and height. The chosen campaign id is registered with the controller
 * as processing before the fetch, and is removed again on each failing exit after that point,
 * including exceptions. On success the result carries a NudgeContainer that holds the screen name,
 * payload and view.
 */
package com.moengage.inapp.task;

import android.content.Context;
import android.view.View;

import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.executor.TaskResult;
import com.moengage.core.Logger2;
import com.moengage.inapp.InAppController;
import com.moengage.inapp.InAppDataManager;
import com.moengage.inapp.InAppHelper;
import com.moengage.inapp.ViewOptions;
import com.moengage.inapp.model.InAppCampaign;
import com.moengage.inapp.model.InAppRequest;
import com.moengage.inapp.model.NudgeContainer;
import com.moengage.inapp.model.meta.Campaign;
import com.moengage.inapp.repository.InAppModuleState;

import java.util.Map;

public class BuildNudgeViewTask extends com.moengage.core.executor.SDKTask {

    /**
     * Not used to choose a campaign here; it is only copied into the NudgeContainer that is
     * returned on success.
     */
    private String screenName;

    public BuildNudgeViewTask(Context context, String screenName) {
        super(context);

        this.screenName = screenName;
    }

    @Override
    public TaskResult execute() {
        // Declared outside the try so the catch block can undo addProcessingNudge. It stays null
        // until a campaign is chosen, so an exception before that point removes nothing.
        String processingCampaignId = null;
        try {
            Logger2.verbose( "INAPP_BuildNudgeViewTask execute() : Will build nudge if available");

            InAppController controller = InAppController.getInstance();
            // Sync is checked before the module-enabled flag. Either failure returns taskResult
            // without setting success.
            if (!controller.isInAppSynced()) {
                Logger2.error( "INAPP_BuildNudgeViewTask execute() : Cannot show nudge. Api Sync is pending.");
                return taskResult;
            }

            // Check if in-app is enabled
            if (!controller.isModuleEnabled(context)) {
                Logger2.verbose( "INAPP_BuildNudgeViewTask execute() : InApp Module is disabled. Cannot show in-app.");
                return taskResult;
            }

            InAppModuleState moduleState = InAppDataManager.getInstance().getModuleState(context);
            // Get Registered Nudge
            Map<String, Campaign> nudgeCampaigns = moduleState.localRepository.getNudgeCampaigns();
                // Only a null map stops here. An empty map goes on to findSuitableNudge, which
                // then decides whether any campaign fits.
                if (nudgeCampaigns == null) {
                Logger2.verbose( "INAPP_BuildNudgeViewTask execute() : No nudge campaigns found.");
                return taskResult;
            }

            // Find the suitable campaign to show
            Campaign campaign = InAppController.getInstance().findSuitableNudge(context, nudgeCampaigns);
            if (campaign == null) {
                Logger2.verbose( "INAPP_BuildNudgeViewTask execute() : No valid campaign found.");
                return taskResult;
            }

            Logger2.verbose( "INAPP_BuildNudgeViewTask execute() : Suitable campaign: " + campaign);

            // Recorded before addProcessingNudge, so an exception thrown from here on leads the
            // catch block to clear the processing mark.
            processingCampaignId = campaign.campaignMeta.campaignId;
            InAppController.getInstance().addProcessingNudge(campaign.campaignMeta.campaignId);

            // Fetch Campaign Payload
            InAppCampaign campaignPayload = moduleState.fetchCampaignPayload(new InAppRequest(moduleState.localRepository.getBaseRequest(), campaign.campaignMeta.campaignId,
                    controller.getCurrentActivityName(), MoEHelper.getInstance(context).getAppContext()), campaign.campaignMeta.deliveryControl.rules);
            // The fetch also receives the campaign's delivery-control rules. When it returns
            // nothing, the processing mark is cleared here, because the catch block runs only on
            // exceptions.
            if (campaignPayload == null) {
                InAppController.getInstance().removeProcessingNudge(campaign.campaignMeta.campaignId);
                return taskResult;
            }

            // Create view from the created payload.
            View nudgeView = controller.buildInAppView(campaignPayload, new ViewOptions(InAppHelper.getScreenWidth(context),
                    InAppHelper.getScreenHeight(context)));

            // View could not be created
            if (nudgeView == null) {
                // Cleared for the same reason as above: a null view is not an exception, so the
                // catch block would not remove the mark.
                InAppController.getInstance().removeProcessingNudge(campaign.campaignMeta.campaignId);
                return taskResult;
            }

            // This is the only path that sets success, and it does not remove the campaign id from
            // the processing set.
            taskResult.setIsSuccess(true);
            taskResult.setPayload(new NudgeContainer(screenName, campaignPayload, nudgeView));
            Logger2.verbose( "INAPP_BuildNudgeViewTask execute() : Nudge creation complete");
        } catch (Exception e) {
            Logger2.logException("INAPP_BuildNudgeViewTask execute() : ", e);
            if (processingCampaignId != null) {
                InAppController.getInstance().removeProcessingNudge(processingCampaignId);
            }
        }

        return taskResult;
    }

    /**
     * Reported to the executor as non-blocking, like the trigger task and unlike the general and
     * self-handled show tasks.
     */
    @Override
    public boolean isBlocking() {
        return false;
    }

    @Override
    public String getTaskName() {
        return "BUILD_NUDGE_VIEW_TASK";
    }

}
