/*
 * Reacts to a tracked event by showing an in-app campaign tied to it. It first confirms that the
 * event name is in the cached set of trigger events. It then loads that event's campaigns from the
 * local repository and keeps those whose trigger condition matches the event's attributes.
 * canShowInApp and the CampaignSelector run over the matching campaigns only. The chosen
 * campaign's payload is fetched with a TriggerEvent built from the event, and is then passed on as
 * self-handled or shown by the controller, depending on the payload's template type.
 */
package com.moengage.inapp.task;

import android.content.Context;

import com.moe.pushlibrary.MoEHelper;
import com.moe.pushlibrary.models.Event;
import com.moe.pushlibrary.utils.EventUtils;
import com.moengage.core.executor.TaskResult;
import com.moengage.core.Logger2;
import com.moengage.core.TimeUtils;
import com.moengage.evaluator.ConditionEvaluator;
import com.moengage.inapp.CampaignSelector;
import com.moengage.inapp.InAppController;
import com.moengage.inapp.InAppDataManager;
import com.moengage.inapp.InAppHelper;
import com.moengage.inapp.model.InAppCampaign;
import com.moengage.inapp.model.InAppRequest;
import com.moengage.inapp.model.TriggerEvent;
import com.moengage.inapp.model.meta.Campaign;
import com.moengage.inapp.model.meta.Trigger;
import com.moengage.inapp.repository.InAppModuleState;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class ShowTriggerInAppTask extends com.moengage.core.executor.SDKTask {

    private Event event;
    /**
     * Captured at construction, so execute uses the controller instance that existed when the task
     * was created.
     */
    private InAppController controller;

    public ShowTriggerInAppTask(Context context, Event event) {
        super(context);

        this.event = event;
        this.controller = InAppController.getInstance();
    }

    /**
     * Returns true when the trigger has no attribute conditions, and otherwise the
     * ConditionEvaluator's result. Any exception, for example from a null attributes argument,
     * leaves send false, so the campaign is dropped.
     */
    private boolean evaluateCondition(Trigger filter, JSONObject attributes) {

        boolean send = false;

        try {
            Logger2.verbose("INAPP_ShowTriggerInAppTask execute() : "
                    + "Attribute JSON for evaluation" + attributes.toString());

            // No rules associated with campaign
            if (filter.condition.attributes == null || filter.condition.attributes.length() == 0) {
                // A length of 0 means an empty condition object, so such a campaign matches every
                // event whatever its attributes.
                return true;
            }

            // Perform evaluation
            ConditionEvaluator evaluator =
                    new ConditionEvaluator(filter.condition.attributes, attributes);
            // If evaluate throws, send keeps its initial false.
            send = evaluator.evaluate();


        } catch (Exception e) {
            Logger2.logException("INAPP_ShowTriggerInAppTask evaluateCondition() : ", e);
        }

        Logger2.verbose("INAPP_ShowTriggerInAppTask evaluateCondition() : "
                + "Evaluation result: " + send);

        return send;
    }


    @Override
    public TaskResult execute() {
        Logger2.verbose("INAPP_ShowTriggerInAppTask execute() : started execution");
        try {

            if (!controller.isModuleEnabled(context)) {
                Logger2.verbose( "INAPP_ShowTriggerInAppTask execute() : InApp Module is disabled. "
                        + "Cannot show in-app.");
                return taskResult;
            }

            // Check if sync is complete
            if (!controller.isInAppSynced()) {
                Logger2.error( "INAPP_ShowTriggerInAppTask execute() : Cannot show trigger "
                        + "in-app as sync is pending");
                return null;
            }

            // State is updated before the module state is read, as in ShowInAppTask.
            InAppHelper.updateCurrentState(context);

            final InAppModuleState moduleState = InAppDataManager.getInstance().getModuleState(context);

            // Created fresh on each run, whereas the other show tasks keep one selector per task
            // instance.
            CampaignSelector campaignSelector = new CampaignSelector();

            // Get current list of active triggers.
            Set<String> triggerEvents = moduleState.cache.triggerEvents;
            // A name check against the cached set, run before the repository is queried. Misses
            // return null rather than taskResult.
            if (triggerEvents == null || !triggerEvents.contains(event.eventName)) {
                Logger2.verbose("INAPP_ShowTriggerInAppTask execute() : Given event is not a trigger event, event name: "
                        + event.eventName);
                return null;
            }

            // Get the campaigns for particular event
            List<Campaign> campaigns =
                    moduleState.localRepository.getCampaignsForEvent(event.eventName);
            // Null here means the cache listed the event but the repository returned no campaign
            // list for it.
            if (campaigns == null) {
                Logger2.error( "INAPP_ShowTriggerInAppTask execute() : No campaign for given "
                        + "event, This is strange.");
                return null;
            }

            // evaluate the campaign conditions
            List<Campaign> evaluatedCampaigns = new ArrayList<>();
            for (Campaign campaign : campaigns) {
                // Built inside the loop, so the same event attributes are converted once for each
                // campaign.
                JSONObject attributes = EventUtils.toEvaluationJson(event.attributes);
                // Each campaign is judged on its own. For example, with three campaigns where only
                // the second condition matches, evaluatedCampaigns ends up holding just that one.
                boolean shouldShow = evaluateCondition(campaign.campaignMeta.trigger, attributes);
                if (shouldShow) {
                    evaluatedCampaigns.add(campaign);
                }
            }

            // An empty result stops here, so canShowInApp and the selector only ever see campaigns
            // whose conditions matched.
            if (evaluatedCampaigns.size() == 0) {
                Logger2.error( "INAPP_ShowTriggerInAppTask execute() : No campaign satisfies the filter condition.");
                return taskResult;
            }


            // Only the matched subset is passed, not the event's full campaign list.
            if (!controller.canShowInApp(context, evaluatedCampaigns)) {
                return taskResult;
            }

            // Validate inapp rules
            Campaign campaign = campaignSelector.getEligibleCampaign(evaluatedCampaigns,
                    moduleState.localRepository.getGlobalState(), MoEHelper.getInstance(context).getAppContext());

            if (campaign == null) {
                Logger2.verbose( "INAPP_ShowTriggerInAppTask execute() : Did not find any suitable in-app");
                return taskResult;
            }

            // Fetch the campaign payload to show.
            InAppCampaign inAppCampaign = moduleState.fetchCampaignPayload(new InAppRequest(moduleState.localRepository.getBaseRequest(),
                    campaign.campaignMeta.campaignId, controller.getCurrentActivityName(), MoEHelper.getInstance(context).getAppContext(),
                    new TriggerEvent(event.eventName, EventUtils.toEvaluationJson(event.attributes), TimeUtils.currentTimestamp())),
                    campaign.campaignMeta.deliveryControl.rules);
            // The TriggerEvent in this request carries the event name, the attributes converted
            // again and the current timestamp.
            if (inAppCampaign == null) {
                Logger2.verbose( "INAPP_ShowTriggerInAppTask execute() : Campaign Payload is empty. "
                        + "Cannot show campaign.");
                return taskResult;
            }

            // Set before dispatch, so a failure in showInApp or onSelfHandledAvailable is logged
            // but the result stays marked successful.
            taskResult.setIsSuccess(true);

            // The template type is read from the fetched payload, not from the campaign meta. A
            // null templateType throws here, and the catch logs it after success was already set.
            if (inAppCampaign.templateType.equals("SELF_HANDLED")) {
                InAppController.getInstance().onSelfHandledAvailable(inAppCampaign);
            } else {
                controller.showInApp(context, campaign, inAppCampaign);
            }

            Logger2.verbose("INAPP_ShowTriggerInAppTask execute() : execution completed");

        } catch (Exception e) {
            Logger2.logException("INAPP_ShowTriggerInAppTask execute() : ", e);
        }

        return taskResult;
    }

    /**
     * Reported to the executor as non-blocking.
     */
    @Override
    public boolean isBlocking() {
        return false;
    }

    @Override
    public String getTaskName() {
        return "CHECK_AND_SHOW_TRIGGER_BASED_IN_APP_TASK";
    }

}
